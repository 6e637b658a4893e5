// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: an encryption result.
package ads_mobile_sdk;

/** The sealed bytes of an encryption. */
public final class yi {
    public final byte[] bytes;

    public yi(byte[] bytes) {
        this.bytes = bytes;
    }

    public Object b() {
        return this;
    }

    public byte[] c() {
        return bytes;
    }
}
