package unnamed;

/**
 * Registry entry: which key serializer handles a key class.
 */
public final class KeySerializerEntry {
    public final int kind;

    public KeySerializerEntry(int kind) {
        this.kind = kind;
    }
}
