package unnamed;

/**
 * A handle on a key set read from storage.
 */
public final class StoredKeysetHandle {
    public final FileList keyset;

    private StoredKeysetHandle(FileList keyset) {
        this.keyset = keyset;
    }

    /** A handle on the key set, which must hold at least one key. */
    public static StoredKeysetHandle q(FileList keyset) throws java.security.GeneralSecurityException {
        if (keyset == null || keyset.getFileCount() <= 0) {
            throw new java.security.GeneralSecurityException("empty keyset");
        }
        return new StoredKeysetHandle(keyset);
    }
}
