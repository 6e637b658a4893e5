// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: an ad view state.
package ads_mobile_sdk;

/** The state of an ad view; a$1 moves it to the given state. */
public final class c11 {
    public volatile int state;

    public void a$1(int state) {
        this.state = state;
    }
}
