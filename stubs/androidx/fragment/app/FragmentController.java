// Stand-in for androidx FragmentController: b gives the host activity's fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentController {
    private final Activity host;

    public FragmentController(Activity host) {
        this.host = host;
    }

    public I_2 b() {
        return new I_2(host.getFragmentManager());
    }
}
