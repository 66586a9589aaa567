// Stand-in for androidx BackStackRecord, the fragment transaction: replace, then commitInternal.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class BackStackRecord {
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    /**
     * Takes an android.app.Fragment, where androidx's takes its own Fragment class.
     */
    public BackStackRecord replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
