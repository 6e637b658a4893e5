/*
 * Keeps a default instance, an info string and objects, decoding an integer flags value from the
 * info string's leading chars for getSyntax.
 */
package unnamed;

public final class RawMessageInfo3 {
  public final r76 defaultInstance;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public RawMessageInfo3(r76 defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;

    // Scan the flags.
    char c = info.charAt(0);
    if (c < 0xd800) {
      this.flags = c;
    } else {
      // Each char at or above 0xd800 adds 13 bits, lowest first; the first smaller char supplies
      // the top bits.
      int x = c & 0x1fff;
      int y = 13;
      int index = 1;
      while ((c = info.charAt(index++)) >= 0xd800) {
        x |= (c & 0x1fff) << y;
        y += 13;
      }
      this.flags = x | (c << y);
    }
  }

  public final int getSyntax() {
    if ((flags & 0x1) != 0) {
      return 1;
    }
    if ((flags & 0x4) == 0x4) {
      return 3;
    } else {
      return 2;
    }
  }
}
