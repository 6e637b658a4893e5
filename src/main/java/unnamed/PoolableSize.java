/*
 * Mutable float width and height pair held in a shared pool, compared by value so two instances
 * with the same size are equal.
 */
package unnamed;

public final class PoolableSize extends Poolable {
  public float width = 0.0F;
  public float height = 0.0F;

  @Override
  public Poolable newInstance() {
    return new PoolableSize();
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }

    if (this == other) {
      return true;
    }

    if (other instanceof PoolableSize) {
      PoolableSize that = (PoolableSize) other;

      // Float == makes 0.0 and -0.0 equal, and makes a NaN size unequal even to itself.
      return this.width == that.width && this.height == that.height;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int hashCode = 0;
    // -0.0 is mapped to 0.0 before taking the bits, because equals treats the two as equal while
    // their bit patterns differ; without this, widths 0.0 and -0.0 would be equal but hash
    // differently.
    hashCode ^= Float.floatToIntBits(this.width == 0.0F ? 0.0F : this.width);
    hashCode ^= Float.floatToIntBits(this.height == 0.0F ? 0.0F : this.height);
    return hashCode;
  }

  @Override
  public String toString() {
    // For example, width 3 and height 4 print as 3.0x4.0.
    return width + "x" + height;
  }

  public static final Pool pool = Pool.create(256, new PoolableSize());

  static {
    pool.loadFactor = 0.5F;
  }
}
