package unnamed;

/**
 * The key that identifies a group of the slot table.
 */
public final class GroupKey {
    public final int key;

    public GroupKey(int key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GroupKey && ((GroupKey) other).key == key;
    }

    @Override
    public int hashCode() {
        return key;
    }
}
