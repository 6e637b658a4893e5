/*
 * Wraps one FragmentTransaction, begun at construction. The replace and add methods queue
 * operations on it, and a commit method sends it after setting the reordering flag. Use one helper
 * per transaction, because androidx allows a transaction to be committed only once.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import mic.app.gastosdiarios.R;

/**
 * One fragment transaction of a manager: puts a screen's fragment in its frameContainer, or adds
 * a fragment without a view, then commits.
 */
public final class FragmentTransactionHelper {
    public final FragmentTransaction transaction;
    /**
     * It is applied only when committing, so setting it at any time before commit takes effect.
     */
    public boolean reorderingAllowed;

    public FragmentTransactionHelper(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public final void replaceFragment(Fragment fragment) {
        transaction.replace(R.id.frameContainer, fragment);
    }

    public final void addFragment(Fragment fragment) {
        transaction.replace(R.id.frameContainer, fragment);
    }

    /** Adds fragment under tag, into containerId unless it is 0. */
    public final void add(int containerId, Fragment fragment, String tag, int op) {
        // A container id of 0 means a fragment with no view, added by its tag only.
        if (containerId == 0) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public final void addFragment(int containerId, Fragment fragment, String tag, int op) {
        add(containerId, fragment, tag, op);
    }

    public final void commit(boolean allowStateLoss) {
        transaction.setReorderingAllowed(reorderingAllowed);
        // commitAllowingStateLoss lets the commit proceed after the host's state is saved, where
        // commit would throw.
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    public final void commitInternal(boolean allowStateLoss) {
        commit(allowStateLoss);
    }

    public final void commitNow() {
        transaction.setReorderingAllowed(reorderingAllowed);
        transaction.commitNow();
    }
}
