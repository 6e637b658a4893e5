package unnamed;

/**
 * Key and value types of a map field's entries, and the value's default.
 */
public final class MapEntrySpec {
    public final qk5 keyType;
    public final qk5 valueType;
    public final Object defaultValue;

    public MapEntrySpec(qk5 keyType, qk5 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
