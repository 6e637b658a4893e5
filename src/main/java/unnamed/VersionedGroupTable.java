package unnamed;

/**
 * A table of groups: a holds five ints per group (the fourth its size in groups), b the group
 * count and h the version, changed on every edit.
 */
public class VersionedGroupTable {
    public int[] a = new int[0];
    public int b;
    public int h;

    /** Checks that index is a group of the table. */
    public final void f(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Invalid group index " + index);
        }
    }
}
