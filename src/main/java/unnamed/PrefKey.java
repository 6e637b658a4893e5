/*
 * Wraps a preference name so that keys with the same name are equal and hash alike, which lets
 * them index a map of values.
 */
package unnamed;

/**
 * The key of one preference: its name.
 */
public final class PrefKey {
    public final String name;

    public PrefKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefKey && name.equals(((PrefKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
