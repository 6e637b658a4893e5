/*
 * Reads and writes fields or raw memory through sun.misc.Unsafe, passing an object base with a
 * long offset. Every method has two branches, for mode 0 and for any other mode, and in each
 * method both branches do the same thing, so mode has no effect on the methods shown. Byte and
 * boolean access go to UnsafeMemory's aligned or unaligned routines, chosen by its ALIGNED flag on
 * each call. Float and double access reuse the int and long accessors of the parent class through
 * their raw bit patterns. Getters take (offset, base), while putters take (base, offset, value),
 * except putInt, which takes (offset, value, base), so argument order must match each method.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor3 extends UnsafeMemoryAccessor {

    public final int mode;

    public UnsafeMemoryAccessor3(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public final boolean supportsAlignedAccess() {
        // Returns false for every mode.
        switch (mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (mode) {
            case 0:
                // Any nonzero byte reads as true, so a stored 2 or -1 also gives true.
                return (UnsafeMemory.ALIGNED ? UnsafeMemory.getByteAligned(j, obj) : UnsafeMemory.getByteUnaligned(j, obj)) != 0;
            default:
                return (UnsafeMemory.ALIGNED ? UnsafeMemory.getByteAligned(j, obj) : UnsafeMemory.getByteUnaligned(j, obj)) != 0;
        }
    }

    @Override
    public final byte getByte(long j, Object obj) {
        switch (mode) {
            case 0:
                return UnsafeMemory.ALIGNED ? UnsafeMemory.getByteAligned(j, obj) : UnsafeMemory.getByteUnaligned(j, obj);
            default:
                return UnsafeMemory.ALIGNED ? UnsafeMemory.getByteAligned(j, obj) : UnsafeMemory.getByteUnaligned(j, obj);
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (mode) {
            case 0:
                // The eight bytes at the offset are read as a long and taken as IEEE-754 bits. A
                // long holding the bits of 1.5, for example, reads back as 1.5.
                return Double.longBitsToDouble(getLong(j, obj));
            default:
                return Double.longBitsToDouble(getLong(j, obj));
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (mode) {
            case 0:
                // Reads four bytes as an int and reinterprets them. For example, 0x3F800000
                // becomes 1.0f.
                return Float.intBitsToFloat(getInt(j, obj));
            default:
                return Float.intBitsToFloat(getInt(j, obj));
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (mode) {
            case 0:
                // true is always written as byte 1 and false as 0, the form getBoolean reads back.
                byte b = z ? (byte) 1 : (byte) 0;
                if (UnsafeMemory.ALIGNED) {
                    UnsafeMemory.putByteAligned(obj, j, b);
                    return;
                } else {
                    UnsafeMemory.putByteUnaligned(obj, j, b);
                    return;
                }
            default:
                byte b2 = z ? (byte) 1 : (byte) 0;
                if (UnsafeMemory.ALIGNED) {
                    UnsafeMemory.putByteAligned(obj, j, b2);
                    return;
                } else {
                    UnsafeMemory.putByteUnaligned(obj, j, b2);
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (mode) {
            case 0:
                // ALIGNED is checked on each write rather than fixed at construction, so both
                // paths stay reachable.
                if (UnsafeMemory.ALIGNED) {
                    UnsafeMemory.putByteAligned(obj, j, b);
                    return;
                } else {
                    UnsafeMemory.putByteUnaligned(obj, j, b);
                    return;
                }
            default:
                if (UnsafeMemory.ALIGNED) {
                    UnsafeMemory.putByteAligned(obj, j, b);
                    return;
                } else {
                    UnsafeMemory.putByteUnaligned(obj, j, b);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (mode) {
            case 0:
                // doubleToLongBits collapses every NaN to one canonical bit pattern, so NaN
                // payloads are not kept through a write.
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
            default:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (mode) {
            case 0:
                // putInt takes the offset first and the base object last, unlike putLong above.
                // floatToIntBits also makes every NaN the same bit pattern.
                putInt(j, Float.floatToIntBits(f), obj);
                return;
            default:
                putInt(j, Float.floatToIntBits(f), obj);
                return;
        }
    }
}
