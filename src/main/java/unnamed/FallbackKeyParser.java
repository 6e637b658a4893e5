package unnamed;

/**
 * Keeps a key of an unknown type in its proto serialization.
 */
public final class FallbackKeyParser {

    private FallbackKeyParser() {
    }

    public static Key parseKey(ProtoKeySerialization serialization) {
        return new LegacyProtoKey(serialization);
    }
}
