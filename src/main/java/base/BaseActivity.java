package base;

import android.app.Activity;

import androidx.fragment.app.FragmentController;

/**
 * An activity that hosts fragments; L_3 is its fragment controller (getSupportFragmentManager() gives the manager).
 */
public class BaseActivity extends Activity {
    public final FragmentController L_3 = new FragmentController(this);
}
