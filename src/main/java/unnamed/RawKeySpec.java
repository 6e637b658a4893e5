package unnamed;

import java.security.spec.EncodedKeySpec;

/** An EncodedKeySpec without a specified JCE format */
public final class RawKeySpec extends EncodedKeySpec {
  public final int variant;

  /**
   * Creates RawKeySpec from raw key bytes.
   *
   * @param key raw bytes of a key
   */
  public RawKeySpec(byte[] key, int variant) {
    super(key);
    this.variant = variant;
  }

  /** Returns {@code raw} as the format name. */
  @Override
  public final String getFormat() {
    // Both branches return "raw", so variant never changes the reported format.
    switch (variant) {
      case 0: {
        return "raw";
      }
      default: {
        return "raw";
      }
    }
  }
}
