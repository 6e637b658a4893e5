package unnamed;

/**
 * A handle on a key set read from storage.
 */
public final class ml5 {
    public final FileList keyset;

    private ml5(FileList keyset) {
        this.keyset = keyset;
    }

    /** A handle on the key set, which must hold at least one key. */
    public static ml5 q(FileList keyset) throws java.security.GeneralSecurityException {
        if (keyset == null || keyset.getFileCount() <= 0) {
            throw new java.security.GeneralSecurityException("empty keyset");
        }
        return new ml5(keyset);
    }
}
