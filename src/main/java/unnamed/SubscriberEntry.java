package unnamed;

/**
 * A registered sessions subscriber (such as crash reporting), under its name.
 */
public final class SubscriberEntry {
    public final Subscriber subscriber;

    public SubscriberEntry(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    /** A library that wants to be told about sessions. */
    public interface Subscriber {
        boolean isDataCollectionEnabled();

        void onSessionChanged(String sessionId);
    }
}
