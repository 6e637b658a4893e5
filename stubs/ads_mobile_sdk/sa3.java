// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the body of an intercepted web response.
package ads_mobile_sdk;

/** The bytes (a) of a response body. */
public final class sa3 {
    public final byte[] a;

    public sa3(byte[] a) {
        this.a = a;
    }
}
