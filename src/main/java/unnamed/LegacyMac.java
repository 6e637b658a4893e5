/*
 * Wraps a MAC so that each computed tag carries the output prefix in front. Verification checks
 * that prefix, then strips it before the wrapped MAC sees the tag.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * A MAC whose tags start with the key's output prefix.
 */
public final class LegacyMac implements MacPrimitive {
    private final com.google.crypto.tink.Mac mac;
    public final byte[] outputPrefix;

    public LegacyMac(com.google.crypto.tink.Mac mac, byte[] outputPrefix) {
        this.mac = mac;
        // Cloned, so later changes to the caller's array leave the prefix as it was.
        this.outputPrefix = outputPrefix.clone();
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        byte[] tag = mac.computeMac(data);
        // With a 5-byte prefix and a 16-byte tag, the output is 21 bytes: the prefix at 0–4 and
        // the tag from 5.
        byte[] out = Arrays.copyOf(outputPrefix, outputPrefix.length + tag.length);
        System.arraycopy(tag, 0, out, outputPrefix.length, tag.length);
        return out;
    }

    @Override
    public void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
        if (!ByteArrayUtils.startsWith(outputPrefix, tag)) {
            throw new GeneralSecurityException("wrong prefix");
        }
        mac.verifyMac(Arrays.copyOfRange(tag, outputPrefix.length, tag.length), data);
    }
}
