package unnamed;

import java.util.ArrayList;

/** Holds the list that the list dialogs share. */
public final class ListsFragment {
    public static final ArrayList sharedList = new ArrayList();

    private ListsFragment() {
    }
}
