// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the cipher that seals ad signals.
package ads_mobile_sdk;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/** Seals signal text with AES-GCM under a key made for this process; the parameters are bound as associated data. */
public final class a {
    private SecretKey key;

    public synchronized void a() {
        if (key == null) {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(128);
                key = generator.generateKey();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public synchronized byte[] a(String plaintext, boolean withNonce, byte[] params) {
        a();
        try {
            byte[] nonce = new byte[12];
            if (withNonce) {
                new SecureRandom().nextBytes(nonce);
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
            cipher.updateAAD(params);
            byte[] sealed = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[nonce.length + sealed.length];
            System.arraycopy(nonce, 0, out, 0, nonce.length);
            System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public yi a(String plaintext, byte[] params) {
        return new yi(a(plaintext, true, params));
    }
}
