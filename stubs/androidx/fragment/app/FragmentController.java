// Stand-in for androidx FragmentController: getSupportFragmentManager gives the host activity's fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentController {
    private final Activity host;

    public FragmentController(Activity host) {
        this.host = host;
    }

    public FragmentManager getSupportFragmentManager() {
        // New wrapper per call, unlike androidx's single manager.
        return new FragmentManager(host.getFragmentManager());
    }
}
