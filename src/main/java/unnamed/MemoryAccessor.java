/*
 * Forwards typed reads and writes of a field, addressed by an object plus a byte offset, straight
 * to a sun.misc.Unsafe instance. The concrete methods pass their arguments to the matching Unsafe
 * call, reordering them because several overloads take the offset first and the target second. The
 * abstract double, float and boolean accessors are left to subclasses. No method checks the offset
 * or the target, so callers must pass an offset obtained for that object's field and use a value
 * type that matches the field.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Reads and writes primitive values at field offsets through {@link Unsafe}.
 */
public abstract class MemoryAccessor {

    /**
     * Every concrete read and write in this class goes through this instance.
     */
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Subclasses supply these, while the swapped-order concrete variants such as getDoubleAt go to
     * Unsafe directly and do not call them.
     */
    public abstract double getDouble(Object target, long offset);

    public abstract boolean getBooleanAt(long offset, Object target);

    public abstract float getFloat(Object target, long offset);

    public void putBoolean(Object target, long offset, boolean value) { unsafe.putBoolean(target, offset, value); }

    /**
     * Offset comes first here; the call passes target then offset, the order Unsafe expects.
     */
    public float getFloatAt(long offset, Object target) { return unsafe.getFloat(target, offset); }

    public void storeBoolean(Object target, long offset, boolean value) { unsafe.putBoolean(target, offset, value); }

    public void putByte(Object target, long offset, byte value) { unsafe.putByte(target, offset, value); }

    public abstract void putDouble(Object target, long offset, double value);

    public void putFloat(Object target, long offset, float value) { unsafe.putFloat(target, offset, value); }

    public double getDoubleAt(long offset, Object target) { return unsafe.getDouble(target, offset); }

    public void storeDouble(Object target, long offset, double value) { unsafe.putDouble(target, offset, value); }

    public void storeFloat(Object target, long offset, float value) { unsafe.putFloat(target, offset, value); }

    public void writeDouble(Object target, long offset, double value) { unsafe.putDouble(target, offset, value); }

    public void writeFloat(Object target, long offset, float value) { unsafe.putFloat(target, offset, value); }

    public boolean readBooleanAt(long offset, Object target) { return unsafe.getBoolean(target, offset); }

    public boolean getBoolean(Object target, long offset) { return unsafe.getBoolean(target, offset); }


    /**
     * The (offset, target) overloads are told apart from the (target, offset) ones only by
     * parameter order, so a swapped argument list calls the other method.
     */
    public int getInt(long offset, Object target) {
        return unsafe.getInt(target, offset);
    }

    public long getLong(long offset, Object target) {
        return unsafe.getLong(target, offset);
    }

    /**
     * The value sits between the offset and the target, unlike putLong below, which takes the
     * target first.
     */
    public void putInt(long offset, int value, Object target) {
        unsafe.putInt(target, offset, value);
    }

    public void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    public void putBooleanChecked(Object target, long offset, boolean value) {
        unsafe.putBoolean(target, offset, value);
    }

    public void putFloatChecked(Object target, long offset, float value) {
        unsafe.putFloat(target, offset, value);
    }

    /**
     * Returns true in this base class; subclasses may override it.
     */
    public boolean supportsAlignedAccess() {
        return true;
    }

    public boolean getBoolean(long offset, Object target) {
        return unsafe.getBoolean(target, offset);
    }

    public byte getByte(long offset, Object target) {
        return unsafe.getByte(target, offset);
    }

    public double getDouble(long offset, Object target) {
        return unsafe.getDouble(target, offset);
    }

    public float getFloat(long offset, Object target) {
        return unsafe.getFloat(target, offset);
    }
}
