// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the logger of timed ad events.
package ads_mobile_sdk;

/** Where timed ad events are reported, with its configuration. */
public final class EventLogger {
    public final Object reporter;
    public final Object config;

    public EventLogger(Object reporter, Object config) {
        this.reporter = reporter;
        this.config = config;
    }
}
