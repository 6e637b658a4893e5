/*
 * Holds a single shared XChaCha20Variant built from the name RESUME_TOKEN and the number 13.
 */
package unnamed;

public abstract class SentinelTokens {

   public static final XChaCha20Variant RESUME_TOKEN_SENTINEL = new XChaCha20Variant("RESUME_TOKEN", 13);
}
