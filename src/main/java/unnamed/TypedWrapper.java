/*
 * Wraps a ValueMap and compares wrappers by the maps they hold. The shared empty instance wraps a
 * new empty map.
 */
package unnamed;

public final class TypedWrapper {
    public static final EntryFactory factory = new EntryFactory(1);
    public static final TypedWrapper empty;
    public final ValueMap value;

    static {
        empty = new TypedWrapper(new ValueMap());
    }

    public TypedWrapper(ValueMap value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypedWrapper && ((TypedWrapper)other).value.equals(this.value);
    }

    @Override
    public final int hashCode() {
        // Uses the bitwise complement of the map's hash, so hash 0 gives -1; equal wrappers still
        // share a hash because equals compares the maps.
        return ~this.value.hashCode();
    }
}
