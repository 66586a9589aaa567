// Stand-in for androidx FragmentManager (renamed): works on the activity's framework FragmentManager.
package androidx.fragment.app;

import android.app.FragmentManager;

public final class I_2 {
    public final FragmentManager manager;

    public I_2(FragmentManager manager) {
        this.manager = manager;
    }
}
