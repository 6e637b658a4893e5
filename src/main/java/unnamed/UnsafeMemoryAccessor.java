/*
 * Reads and writes raw memory at an object and offset through sun.misc.Unsafe. Floats and doubles
 * travel as their int and long bit patterns, while booleans go through UnsafeMemory helpers chosen
 * by the platform's byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(final Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBooleanAt(final long n, final Object o) {
        // The byte order flag decides which UnsafeMemory helper reads the boolean, and
        // putBooleanChecked makes the same choice when writing.
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            return UnsafeMemory.getBooleanBigEndian(n, o);
        }
        return UnsafeMemory.getBooleanLittleEndian(n, o);
    }

    @Override
    public final double getDouble(final Object o, final long n) {
        // The 64 bits are reinterpreted, not converted. For example, the bits 0x3FF0000000000000
        // read back as 1.0.
        return Double.longBitsToDouble(((MemoryAccessor)this).unsafe.getLong(o, n));
    }

    @Override
    public final float getFloat(final Object o, final long n) {
        return Float.intBitsToFloat(((MemoryAccessor)this).unsafe.getInt(o, n));
    }

    @Override
    public final void putBooleanChecked(final Object o, final long n, final boolean b) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putBooleanBigEndian(o, n, b);
        }
        else {
            UnsafeMemory.putBooleanLittleEndian(o, n, b);
        }
    }

    /**
     * doubleToLongBits turns every NaN into one standard bit pattern before it is stored, so
     * different NaN payloads are not kept.
     */
    @Override
    public void putDouble(final Object o, final long n, final double d) {
        ((MemoryAccessor)this).unsafe.putLong(o, n, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloatChecked(final Object o, final long n, final float f) {
        ((MemoryAccessor)this).unsafe.putInt(o, n, Float.floatToIntBits(f));
    }
}
