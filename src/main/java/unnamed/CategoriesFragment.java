package unnamed;

import java.util.ArrayList;

/** Holds the categories list that the category dialogs share. */
public final class CategoriesFragment {
    public static final ArrayList categoriesList = new ArrayList();

    private CategoriesFragment() {
    }
}
