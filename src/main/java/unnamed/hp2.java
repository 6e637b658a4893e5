package unnamed;

/**
 * A helper object (obfuscated name) made when EmptyLongArrays loads; kind tells the merged roles
 * apart.
 */
public final class hp2 {
    public final int kind;

    public hp2(int kind) {
        this.kind = kind;
    }
}
