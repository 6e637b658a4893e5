/*
 * Fixed float range from 0.0 to 0.0: all instances are equal, hash to 0 because
 * Float.hashCode(0.0f) is 0, and print as 0.0..0.0.
 */
package unnamed;

public final class ZeroFloatRange {
    public static boolean lessThanOrEqual(Comparable self, Comparable other) {
        // Both values are cast to Number and compared as floats, so a non-Number argument throws
        // ClassCastException.
        return ((Number) self).floatValue() <= ((Number) other).floatValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ZeroFloatRange) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float paramFloat1 = 0.0f;
        float paramFloat2 = 0.0f;
        int start = Float.hashCode(paramFloat1) * 31;
        int end = Float.hashCode(paramFloat2);
        return start + end;
    }

    @Override
    public final String toString() {
        return "0.0..0.0";
    }

}
