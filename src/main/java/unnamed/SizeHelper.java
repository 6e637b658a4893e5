package unnamed;

/** Size helpers on packed float pairs. */
public final class SizeHelper {
    private SizeHelper() {
    }

    /** The smaller of the size's absolute width and height. */
    public static float b(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))),
                Math.abs(Float.intBitsToFloat((int) (size & 0xffffffffL))));
    }
}
