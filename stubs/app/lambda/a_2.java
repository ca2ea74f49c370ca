package app.lambda;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Stand-in for androidx.fragment's BackStackRecord (package-private) under its shrunk name, as the
 * support screen reaches into it: the constructor begins a transaction, r is its reordering flag, i
 * adds a fragment of the class with its arguments to the activity's content, e commits (allowing
 * state loss when asked). Each hands on to the real FragmentTransaction.
 */
public final class a_2 {
    private final FragmentTransaction transaction;
    public boolean r;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public final a_2 i(Class<? extends Fragment> fragmentClass, Bundle args) {
        transaction.add(android.R.id.content, fragmentClass, args);
        return this;
    }

    public final int e(boolean allowStateLoss) {
        transaction.setReorderingAllowed(r);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
