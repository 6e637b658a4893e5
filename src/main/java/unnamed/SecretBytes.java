/*
 * Holds key bytes that outsiders can't alter. copyFrom and toByteArray each clone the array, so no
 * caller shares the held one. equals compares contents with MessageDigest.isEqual, whose running
 * time doesn't depend on where the arrays first differ.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * Secret key bytes, held in a private copy and compared in constant time.
 */
public final class SecretBytes {
    private final byte[] bytes;

    private SecretBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretBytes copyFrom(byte[] bytes) {
        return new SecretBytes(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SecretBytes && MessageDigest.isEqual(bytes, ((SecretBytes) o).bytes);
    }

    @Override
    public int hashCode() {
        // Hashing on length alone stays consistent with equals, since equal contents always have
        // equal length.
        return bytes.length;
    }
}
