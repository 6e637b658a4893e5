/*
 * Named constants for output prefix modes; instances compare by identity, since equals is not
 * overridden.
 */
package unnamed;

/**
 * Output prefix modes of a serialized key.
 */
public final class PrefixMode {
    public static final PrefixMode TINK = new PrefixMode("TINK");
    public static final PrefixMode RAW = new PrefixMode("RAW");

    public final String name;

    public PrefixMode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
