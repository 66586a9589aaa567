// Stand-in for androidx FragmentManager: works on the activity's framework FragmentManager.
package androidx.fragment.app;

public final class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
