/*
 * Produces random tokens by Base64-encoding 16 bytes drawn from one shared SecureRandom, with the
 * encoding flags given as a raw integer.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

/**
 * Token generators.
 */
public abstract class TokenGenerator {

    public static final SecureRandom secureRandom = new SecureRandom();

    /**
     * Generates a random token.
     */
    public static String generateToken() {
        byte[] random = new byte[16];
        secureRandom.nextBytes(random);
        return Base64.encodeToString(random, 11);
    }
}
