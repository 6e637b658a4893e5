package unnamed;

import android.view.View;

/**
 * Where a fragment's views are looked up, plus the null check of a named parameter.
 */
public abstract class FragmentViewContainer {
    public abstract View findViewOfFragment(int id);

    public abstract boolean hasFragmentView();

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void N(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
