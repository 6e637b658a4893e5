package unnamed;

import java.nio.ByteBuffer;

/**
 * A key known only by its serialization.
 */
public class LegacyKey extends Key {
    public final KeySerialization serialization;

    public LegacyKey(KeySerialization serialization) {
        this.serialization = serialization;
    }

    /** The output prefix: the marker byte and the big-endian id, or nothing for RAW keys. */
    public final ByteSequence outputPrefix() {
        OutputPrefix prefix = serialization.outputPrefix;
        if (prefix.marker < 0) {
            return ByteSequence.EMPTY;
        }
        return new ByteArraySequence(ByteBuffer.allocate(5).put((byte) prefix.marker).putInt(serialization.idRequirement).array());
    }

    @Override
    public KeyFormat2 getConfig() {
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
