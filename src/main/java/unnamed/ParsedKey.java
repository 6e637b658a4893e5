/*
 * Wraps serialized key data as a Key. The id requirement is passed through as the code, and the
 * config reports an id requirement exactly when that value is non-null.
 */
package unnamed;

/**
 * A key read from its serialized form, known by that form.
 */
public final class ParsedKey extends Key {
    public final SerializedKeyData data;

    public ParsedKey(SerializedKeyData data) {
        this.data = data;
    }

    @Override
    public KeyFormat2 getConfig() {
        final boolean prefixed = data.idRequirement != null;
        return new KeyFormat2() {
            @Override
            public boolean hasIdRequirement() {
                return prefixed;
            }
        };
    }

    @Override
    public Integer getCode() {
        return data.idRequirement;
    }
}
