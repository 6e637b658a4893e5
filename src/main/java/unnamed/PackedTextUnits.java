package unnamed;

/**
 * Text units packed in a long: the unit type in bits 32-39 (1 << 32 is sp, 2 << 32 em), the
 * value's float bits in the low 32.
 */
public final class PackedTextUnits {
    private PackedTextUnits() {
    }

    public static long b(long unit) {
        return unit & 0xff00000000L;
    }

    public static float c(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xffffffffL));
    }
}
