package unnamed;

import sun.misc.Unsafe;

/**
 * Reads and writes primitive values at field offsets through {@link Unsafe}.
 */
public abstract class MemoryAccessor {

    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract double getDouble(Object target, long offset);

    public abstract boolean getBooleanAt(long offset, Object target);

    public abstract float getFloat(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float getFloatAt(long offset, Object target);

    public abstract void storeBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDoubleAt(long offset, Object target);

    public abstract void storeDouble(Object target, long offset, double value);

    public abstract void storeFloat(Object target, long offset, float value);

    public abstract void writeDouble(Object target, long offset, double value);

    public abstract void writeFloat(Object target, long offset, float value);

    public abstract boolean readBooleanAt(long offset, Object target);

    public abstract boolean getBoolean(Object target, long offset);


    public int getInt(long offset, Object target) {
        return unsafe.getInt(target, offset);
    }

    public long getLong(long offset, Object target) {
        return unsafe.getLong(target, offset);
    }

    public void putInt(long offset, int value, Object target) {
        unsafe.putInt(target, offset, value);
    }

    public void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }
}
