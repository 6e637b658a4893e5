package unnamed;

/**
 * Registry entry: which parameters serializer handles a parameters class.
 */
public final class KeyFormatSerializerEntry {
    public final int kind;

    public KeyFormatSerializerEntry(int kind) {
        this.kind = kind;
    }
}
