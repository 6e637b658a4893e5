// Stands in for the ads SDK's HTTP response (package ads_mobile_sdk), which no registry serves.
package ads_mobile_sdk;

/**
 * An ads HTTP response: its body and status code.
 */
public final class ma1 {
    public final byte[] body;
    public final int code;

    public ma1(byte[] body, int code) {
        this.body = body;
        this.code = code;
    }
}
