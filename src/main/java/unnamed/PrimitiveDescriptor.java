package unnamed;

/**
 * Descriptor of a primitive type, by its serial name and kind.
 */
public final class PrimitiveDescriptor implements TypeDescriptor {
    public final String serialName;
    public final ValueKind kind;

    public PrimitiveDescriptor(String serialName, ValueKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
