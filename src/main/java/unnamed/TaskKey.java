package unnamed;

/**
 * Reads keys from their serialized form; kind 29 keeps the key in that form.
 */
public final class TaskKey {
    public final int kind;

    public TaskKey(int kind) {
        this.kind = kind;
    }

    public ParsedKey parse(SerializedKeyData data) {
        return new ParsedKey(data);
    }
}
