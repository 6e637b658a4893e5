// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: an intercepted web response.
package ads_mobile_sdk;

import java.util.TreeMap;

/** A response an ad web view gets: status (a), reason (b), headers by lower-case name (c), body (d). */
public final class wa1 {
    public final int a;
    public final String b;
    public final TreeMap c;
    public final sa3 d;

    public wa1(int a, String b, TreeMap c, sa3 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
