package unnamed;

import java.math.BigInteger;

/**
 * Arithmetic modulo 2^255 - 19 on ten signed limbs of alternately 26 and 25 bits, as the
 * Ed25519 point code keeps its coordinates.
 */
public final class FieldMath {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final int[] SHIFT = {0, 26, 51, 77, 102, 128, 153, 179, 204, 230};

    private FieldMath() {
    }

    /** output = a * b, reduced; output may be one of the inputs. */
    public static void multiply(long[] output, long[] a, long[] b) {
        BigInteger product = toBig(a).multiply(toBig(b)).mod(P);
        for (int i = 0; i < 10; i++) {
            int width = (i & 1) == 0 ? 26 : 25;
            output[i] = product.shiftRight(SHIFT[i]).longValue() & ((1L << width) - 1);
        }
    }

    private static BigInteger toBig(long[] limbs) {
        BigInteger value = BigInteger.ZERO;
        for (int i = 0; i < 10; i++) {
            value = value.add(BigInteger.valueOf(limbs[i]).shiftLeft(SHIFT[i]));
        }
        return value.mod(P);
    }
}
