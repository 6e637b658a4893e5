/*
 * Produces powers of ten as BigInteger values. Exponents below 16 come from a fixed table. Larger
 * exponents are built from a TreeMap cache, keyed by exponent, by multiplying cached powers
 * together, or as 5^i shifted left by i bits when there is no cache. fillPow10Cache fills that map
 * with exponents that are multiples of 16. multiplyHigh returns the high 64 bits of an unsigned
 * 64-by-64-bit product.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public abstract class Pow10Table {
    public static final BigInteger FIVE = BigInteger.valueOf(5);
    public static final BigInteger TEN_POW_16 = BigInteger.valueOf(10000000000000000L);
    public static final BigInteger FIVE_POW_16 = BigInteger.valueOf(152587890625L);
    public static final BigInteger[] POWERS_OF_TEN = {BigInteger.ONE, BigInteger.TEN, BigInteger.valueOf(100), BigInteger.valueOf(1000), BigInteger.valueOf(10000), BigInteger.valueOf(100000), BigInteger.valueOf(1000000), BigInteger.valueOf(10000000), BigInteger.valueOf(100000000), BigInteger.valueOf(1000000000), BigInteger.valueOf(10000000000L), BigInteger.valueOf(100000000000L), BigInteger.valueOf(1000000000000L), BigInteger.valueOf(10000000000000L), BigInteger.valueOf(100000000000000L), BigInteger.valueOf(1000000000000000L)};

    /**
     * The map must hold a key at or below i, because a null floorEntry is not checked. For
     * example, i=40 with keys 16 and 32 gives 10^32 times table[8].
     */
    public static BigInteger pow10(NavigableMap navigableMap, int i) {
        BigInteger[] bigIntegerArr = POWERS_OF_TEN;
        if (i < bigIntegerArr.length) {
            return bigIntegerArr[i];
        }
        if (navigableMap != null) {
            Map.Entry floorEntry = navigableMap.floorEntry(Integer.valueOf(i));
            BigInteger bigInteger = (BigInteger) floorEntry.getValue();
            int intValue = ((Integer) floorEntry.getKey()).intValue();
            return intValue == i ? bigInteger : BigIntegerMultiplier.multiply((BigInteger) floorEntry.getValue(), pow10(navigableMap, i - intValue));
        }
        // 5^i * 2^i equals 10^i, so shifting left by i bits supplies the factor of 2^i.
        return FIVE.pow(i).shiftLeft(i);
    }

    public static BigInteger pow10Cached(TreeMap treeMap, int i) {
        // Rounds the exponent down to a multiple of 16, for example 37 to 32; the result is 10^32,
        // not 10^37.
        int i2 = i & (-16);
        Map.Entry floorEntry = treeMap.floorEntry(Integer.valueOf(i2));
        BigInteger bigInteger = (BigInteger) floorEntry.getValue();
        int intValue = ((Integer) floorEntry.getKey()).intValue();
        if (intValue == i2) {
            return bigInteger;
        }
        // The missing difference is computed recursively and stored, so later calls reuse it. For
        // example, with only 16 cached, 32 gives i3=16, a cache hit, and 10^16 * 10^16.
        int i3 = i2 - intValue;
        BigInteger bigInteger2 = (BigInteger) treeMap.get(i3);
        if (bigInteger2 == null) {
            bigInteger2 = pow10Cached(treeMap, i3);
            treeMap.put(i3, bigInteger2);
        }
        return BigIntegerMultiplier.multiply(bigInteger, bigInteger2);
    }

    public static void fillPow10Cache(TreeMap treeMap, int i, int i2) {
        // Ranges of 18 or fewer exponents add nothing to the map.
        if (i2 - i > 18) {
            // Split point rounded so that the upper part is a multiple of 16
            int i3 = i2 - ((i + i2) >>> 1) + 15;
            int i4 = i2 - ((i3 >> 4) << 4);
            int i5 = i2 - i4;
            // If that exponent is already cached, neither half of the range is visited.
            if (treeMap.containsKey(Integer.valueOf(i5))) {
                return;
            }
            fillPow10Cache(treeMap, i, i4);
            fillPow10Cache(treeMap, i4, i2);
            // For [0,100] the split is 36 and the stored exponent is 64. The halves then add 32
            // and 16, which must have a cached base entry at or below them.
            treeMap.put(Integer.valueOf(i5), pow10Cached(treeMap, i5));
        }
    }

    public static LongValue2 multiplyHigh(long j, long j2) {
        // Splits both operands into unsigned 32-bit halves and adds the partial products with
        // carries. For example, 2^32 times 2^32 gives a high word of 1.
        long j3 = j & 4294967295L;
        long j4 = j >>> 32;
        long j5 = 4294967295L & j2;
        long j6 = j2 >>> 32;
        long j7 = j5 * j4;
        return new LongValue2((((((j3 * j5) >>> 32) + (j3 * j6)) + (4294967295L & j7)) >>> 32) + (j7 >>> 32) + (j4 * j6));
    }
}
