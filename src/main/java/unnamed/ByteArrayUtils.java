/*
 * Static helpers: an enabled-FLAGGED check over an EntryList, X25519 key agreement passed straight
 * to Tink, and a prefix comparison of byte arrays; UTF8_CHARSET is a shared Charset for UTF-8.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.util.List;

public abstract class ByteArrayUtils {

   public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

   /**
    * Scans entries in index order and returns at the first one that is both enabled and of type
    * LoggerDispatch.FLAGGED; an empty list gives false.
    */
   public static boolean hasFlaggedEntry(EntryList entries) {
      int i;
      for(i = 0; i < entries.items.size(); ++i) {
         FlagEntry entry = entries.getEntry(i);
         if (entry.enabled && entry.type == LoggerDispatch.FLAGGED) {
            return true;
         }
      }

      return false;
   }

   /** The X25519 shared secret of a private key and a peer's public key. */
   public static byte[] computeSecret(byte[] privateKey, byte[] peerPublicKey) throws InvalidKeyException {
      return com.google.crypto.tink.subtle.X25519.computeSharedSecret(privateKey, peerPublicKey);
   }

   // True when data begins with prefix.
   public static boolean startsWith(byte[] prefix, byte[] data) {
      // A prefix longer than data cannot match; an empty prefix always matches, since the loop has
      // nothing to compare.
      if (data.length < prefix.length) {
         return false;
      } else {
         int i;
         for(i = 0; i < prefix.length; ++i) {
            if (data[i] != prefix[i]) {
               return false;
            }
         }

         return true;
      }
   }
}
