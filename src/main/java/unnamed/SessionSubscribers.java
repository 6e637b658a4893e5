package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The libraries registered as sessions subscribers, by name.
 */
public final class SessionSubscribers {
    public static final SessionSubscribers INSTANCE = new SessionSubscribers();

    private final Map<String, SubscriberEntry> subscribers = Collections.synchronizedMap(new LinkedHashMap<>());

    private SessionSubscribers() {
    }

    /** A copy of the registered subscribers; registration does not wait, so this never suspends. */
    public Map<String, SubscriberEntry> registeredSubscribers(Continuation2 continuation) {
        synchronized (subscribers) {
            return new LinkedHashMap<>(subscribers);
        }
    }
}
