package unnamed;

/**
 * A primitive with the id of the key it belongs to.
 */
public final class KeyedPrimitive {
    public final WrappedPrimitive primitive;
    public final int keyId;

    public KeyedPrimitive(WrappedPrimitive primitive, int keyId) {
        this.primitive = primitive;
        this.keyId = keyId;
    }
}
