/*
 * Exposes a proto-serialized key through Key, taking both whether it has an id and the id itself
 * from the serialization.
 */
package unnamed;

/**
 * A key known only by its proto serialization.
 */
public final class LegacyProtoKey extends Key {
    public final ProtoKeySerialization serialization;

    public LegacyProtoKey(ProtoKeySerialization serialization) {
        this.serialization = serialization;
    }

    @Override
    public KeyFormat2 getConfig() {
        // Read once when getConfig runs, so the returned format keeps that answer.
        final boolean prefixed = serialization.idRequirement != null;
        return new KeyFormat2() {
            @Override
            public boolean hasIdRequirement() {
                return prefixed;
            }
        };
    }

    @Override
    public Integer getCode() {
        return serialization.idRequirement;
    }
}
