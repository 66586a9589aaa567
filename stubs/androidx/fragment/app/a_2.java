// Stand-in for androidx BackStackRecord (renamed fragment transaction): j = replace, d = commit.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(I_2 fragmentManager) {
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    public a_2 j(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
