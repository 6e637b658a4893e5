package unnamed;

/**
 * Size in bytes of an int in memory.
 */
public final class MemoryHolder {
    public static final int value = Integer.BYTES;

    private MemoryHolder() {
    }
}
