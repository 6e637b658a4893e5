package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction on a manager, handing on to androidx: o allows reordering, f adds, e commits. */
public final class FragmentTransactionWrapper {
    public final FragmentTransaction a;
    public boolean o;

    public FragmentTransactionWrapper(FragmentManager manager) {
        this.a = manager.beginTransaction();
    }

    /** Adds the fragment to the container (0 for none) with the tag. */
    public final void f(int containerId, Fragment fragment, String tag, int command) {
        a.add(containerId, fragment, tag);
    }

    /** Commits the transaction. */
    public final int e() {
        a.setReorderingAllowed(o);
        return a.commit();
    }
}
