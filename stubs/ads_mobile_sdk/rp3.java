// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a request to encrypt ad signals.
package ads_mobile_sdk;

/** Text to encrypt (d) with the cipher (b), its parameters (e) and event reporter (g). */
public final class rp3 {
    public final a b;
    public final String d;
    public final Params e;
    public final b34 g;

    public rp3(a b, String d, Params e, b34 g) {
        this.b = b;
        this.d = d;
        this.e = e;
        this.g = g;
    }

    /** Supplies the encryption parameters. */
    public interface Params {
        Object b();
    }
}
