package unnamed;

/** A screen whose options menu can be rebuilt. */
public interface MenuActivity {
    void invalidateOptionsMenu();
}
