/*
 * Contract for checking a signature over data, failing by throwing GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface SignatureVerifier {
  void verify(byte[] data, byte[] sig) throws GeneralSecurityException;
}
