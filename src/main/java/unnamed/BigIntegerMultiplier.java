/*
 * Static helper returning a BigInteger product via BigInteger.multiply; the private constructor
 * blocks instances.
 */
package unnamed;

import java.math.BigInteger;

/**
 * Products of big integers.
 */
public final class BigIntegerMultiplier {
    private BigIntegerMultiplier() {
    }

    public static BigInteger multiply(BigInteger a, BigInteger b) {
        return a.multiply(b);
    }
}
