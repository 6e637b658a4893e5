// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a byte sequence.
package ads_mobile_sdk;

/** An immutable sequence of bytes. */
public final class se4 {
    private final byte[] bytes;

    public se4(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }
}
