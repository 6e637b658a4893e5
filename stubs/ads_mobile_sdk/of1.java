// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: an ad response.
package ads_mobile_sdk;

import unnamed.JsonObjectValue;

/** An ad server response: its ad markup (a) and its data (d). */
public final class of1 {
    public final String a;
    public final JsonObjectValue d;

    public of1(String a, JsonObjectValue d) {
        this.a = a;
        this.d = d;
    }
}
