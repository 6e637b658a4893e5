// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the callback of an SDK step.
package ads_mobile_sdk;

/** Told the result of an SDK step; keeps it for whoever waits. */
public class sa {
    public final int kind;
    public volatile Object result;

    public sa(int kind) {
        this.kind = kind;
    }

    public void onSuccess(Object result) {
        this.result = result;
    }
}
