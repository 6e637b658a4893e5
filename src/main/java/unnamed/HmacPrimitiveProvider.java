/*
 * Looks up a platform Mac by algorithm name through Mac.getInstance, which throws a
 * GeneralSecurityException subclass when no provider offers it.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Provides platform HMAC engines by algorithm name.
 */
public final class HmacPrimitiveProvider {
    public final int kind;

    public HmacPrimitiveProvider(int kind) {
        this.kind = kind;
    }

    public javax.crypto.Mac engine(String algorithm) throws GeneralSecurityException {
        return javax.crypto.Mac.getInstance(algorithm);
    }
}
