// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a value of a message map.
package ads_mobile_sdk;

/** One value kept in a message's map. */
public final class w9 {
    public final String value;

    public w9(String value) {
        this.value = value;
    }
}
