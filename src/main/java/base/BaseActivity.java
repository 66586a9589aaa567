/*
 * Gives an activity a fragment controller built over itself when the activity is constructed, so
 * subclasses can host fragments through it.
 */
package base;

import android.app.Activity;

import androidx.fragment.app.FragmentController;

/**
 * An activity that hosts fragments; fragmentController is its fragment controller (getSupportFragmentManager() gives the manager).
 */
public class BaseActivity extends Activity {
    public final FragmentController fragmentController = new FragmentController(this);
}
