package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Decrypts ciphertexts that start with a fixed output prefix.
 */
public final class PrefixedAead implements AeadCipher {
  public final AeadCipher delegate;
  public final byte[] outputPrefix;

  public PrefixedAead(AeadCipher delegate, byte[] outputPrefix) {
    this.delegate = delegate;
    this.outputPrefix = outputPrefix;
  }

  @Override
  public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
      throws GeneralSecurityException {
    // An empty prefix passes the whole ciphertext through.
    int outputPrefixLength = outputPrefix.length;
    if (outputPrefixLength == 0) {
      return delegate.decrypt(ciphertext, associatedData);
    }
    // The prefix is stripped before delegating. Any mismatch is a security error rather than a
    // fallback attempt. Both paths pass the caller's associated data through.
    if (ByteArrayUtils.startsWith(outputPrefix, ciphertext)) {
      byte[] ciphertextNoPrefix =
          Arrays.copyOfRange(ciphertext, outputPrefixLength, ciphertext.length);
      return delegate.decrypt(ciphertextNoPrefix, associatedData);
    }
    ErrorReporter2.securityError("Invalid ciphertext (output prefix mismatch)");
    return null;
  }
}
