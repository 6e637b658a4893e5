/*
 * Reads and writes booleans inside objects through UnsafeMemory: the Aligned methods use its
 * big-endian calls, the Unaligned ones its little-endian calls.
 */
package unnamed;

/**
 * Boolean access inside objects through whole ints, in big-endian (aligned) or little-endian
 * word layout.
 */
public final class MemoryHelper {
    public static final boolean unalignedAccess = UnsafeMemory.ALIGNED;

    private MemoryHelper() {
    }

    /**
     * The getters take offset then target, while the putters take target then offset; keep that
     * order when calling.
     */
    public static boolean getBooleanAligned(long offset, Object target) {
        return UnsafeMemory.getBooleanBigEndian(offset, target);
    }

    public static boolean getBooleanUnaligned(long offset, Object target) {
        return UnsafeMemory.getBooleanLittleEndian(offset, target);
    }

    public static void putBooleanAligned(Object target, long offset, boolean value) {
        UnsafeMemory.putBooleanBigEndian(target, offset, value);
    }

    public static void putBooleanUnaligned(Object target, long offset, boolean value) {
        UnsafeMemory.putBooleanLittleEndian(target, offset, value);
    }
}
