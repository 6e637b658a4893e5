package unnamed;

/** Errors of operations that a kind of snapshot does not support. */
public final class SnapshotErrors {
    private SnapshotErrors() {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException("Cannot perform this operation on this snapshot");
    }
}
