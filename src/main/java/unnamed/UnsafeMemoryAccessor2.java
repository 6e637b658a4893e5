/*
 * Reads and writes primitives at raw offsets through an Unsafe held by MemoryAccessor. Doubles and
 * floats move as their long and int bit patterns, and booleans go through MemoryHelper, where a
 * global flag chooses between two paths.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {

  @Override
  public final boolean getBooleanAt(long offset, Object z) {
    // The MemoryHelper.unalignedAccess flag chooses between the two MemoryHelper reads; note that
    // this method takes the offset before the object.
    return MemoryHelper.unalignedAccess ? MemoryHelper.getBooleanAligned(offset, z) : MemoryHelper.getBooleanUnaligned(offset, z);
  }

  @Override
  public final double getDouble(Object obj, long j) {
    // Reads the 8 raw bytes as a long and reinterprets them, so the stored bit pattern, including
    // NaN payloads, comes back as is.
    return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
  }

  @Override
  public final float getFloat(Object obj, long j) {
    return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
  }

  @Override
  public final void putBooleanChecked(Object obj, long j, boolean z) {
    if (MemoryHelper.unalignedAccess) {
      MemoryHelper.putBooleanAligned(obj, j, z);
    } else {
      MemoryHelper.putBooleanUnaligned(obj, j, z);
    }
  }

  @Override
  public final void putDouble(Object obj, long j, double d) {
    // Stores the canonical bits from doubleToLongBits, so every NaN is written as the same
    // pattern.
    this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
  }

  @Override
  public final void putFloatChecked(Object obj, long j, float f) {
    this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
  }

  public UnsafeMemoryAccessor2(Unsafe unsafe) {
    super(unsafe);
  }
}
