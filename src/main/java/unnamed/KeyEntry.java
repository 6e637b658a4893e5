package unnamed;

/**
 * One key of a keyset with its status and id.
 */
public final class KeyEntry {
    public final Key key;
    public final KeyStatus status;
    public final int keyId;

    public KeyEntry(Key key, KeyStatus status, int keyId) {
        this.key = key;
        this.status = status;
        this.keyId = keyId;
    }
}
