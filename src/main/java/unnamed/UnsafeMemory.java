/*
 * Reads a byte by fetching the int at the offset rounded down to a multiple of four, then shifting
 * the wanted byte to the bottom. Writes read that int, clear the byte's eight bits and store the
 * word back. The Aligned variants count bytes from the word's high end and the Unaligned ones from
 * its low end. The boolean helpers treat any nonzero byte as true and store true as 1.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

/**
 * Byte and boolean access inside objects through whole ints, for platforms that only read and
 * write aligned words; the byte's place in its word depends on the byte order.
 */
public final class UnsafeMemory {
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    /**
     * ALIGNED is true exactly on big-endian hardware, matching the Aligned methods' counting from
     * the high end.
     */
    public static final boolean ALIGNED = IS_BIG_ENDIAN;
    static final Unsafe UNSAFE = load();

    private UnsafeMemory() {
    }

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte getByteAligned(long offset, Object target) {
        // Example: offset 6 reads the word at 4. Since ~6 & 3 is 1, the shift is 8, and bits 8 to
        // 15 come back, which is byte index 2 counted from the high end.
        return (byte) (UNSAFE.getInt(target, offset & ~3L) >>> ((~offset & 3) << 3));
    }

    public static byte getByteUnaligned(long offset, Object target) {
        // Offset 6 here shifts by 16 and takes bits 16 to 23, which is byte index 2 counted from
        // the low end.
        return (byte) (UNSAFE.getInt(target, offset & ~3L) >>> ((offset & 3) << 3));
    }

    public static void putByteAligned(Object target, long offset, byte value) {
        int shift = ((~(int) offset) & 3) << 3;
        int word = UNSAFE.getInt(target, offset & ~3L);
        // Example: offset 5 gives a shift of 16, so the mask clears bits 16 to 23. The value is
        // masked to eight bits to drop sign extension before it is placed there.
        UNSAFE.putInt(target, offset & ~3L, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    public static void putByteUnaligned(Object target, long offset, byte value) {
        int shift = ((int) offset & 3) << 3;
        int word = UNSAFE.getInt(target, offset & ~3L);
        UNSAFE.putInt(target, offset & ~3L, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    public static boolean getBooleanBigEndian(long offset, Object target) {
        return getByteAligned(offset, target) != 0;
    }

    public static boolean getBooleanLittleEndian(long offset, Object target) {
        return getByteUnaligned(offset, target) != 0;
    }

    public static void putBooleanBigEndian(Object target, long offset, boolean value) {
        putByteAligned(target, offset, (byte) (value ? 1 : 0));
    }

    public static void putBooleanLittleEndian(Object target, long offset, boolean value) {
        putByteUnaligned(target, offset, (byte) (value ? 1 : 0));
    }
}
