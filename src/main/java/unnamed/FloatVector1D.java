/*
 * Holds one float as a vector of size one. Index 0 reads and writes the value, and any other index
 * is ignored on write and reads as 0.
 */
package unnamed;

public final class FloatVector1D extends Timeline {

  public float value;

  public FloatVector1D(float value) {
    this.value = value;
  }

  @Override
  public float getComponent(int index) {
    // Out-of-range indices read as 0 rather than throwing, so getComponent(3) on a vector holding
    // 2.5 returns 0f.
    if (index != 0) return 0f;
    return value;
  }

  @Override
  public int getSize() {
    return 1;
  }

  @Override
  public Timeline newZeroVector() {
    // Returns a new instance each time, so callers can change the zero vector without touching
    // this one.
    return new FloatVector1D(0f);
  }

  @Override
  public void reset() {
    value = 0f;
  }

  @Override
  public void setComponent(int index, float value) {
    // Writes to any index but 0 are dropped, matching the size of one reported by getSize.
    if (index != 0) return;
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    // Compares with ==, so NaN values never equal each other, while 0f and -0f do, even though
    // their hash codes differ.
    return other instanceof FloatVector1D && ((FloatVector1D) other).value == value;
  }

  @Override
  public int hashCode() {
    return Float.valueOf(value).hashCode();
  }

  @Override
  public String toString() {
    return "AnimationVector1D: value = " + value;
  }
}
