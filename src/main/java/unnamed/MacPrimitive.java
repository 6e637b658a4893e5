package unnamed;

/**
 * A message authentication code of one key.
 */
public interface MacPrimitive extends com.google.crypto.tink.Mac {
}
