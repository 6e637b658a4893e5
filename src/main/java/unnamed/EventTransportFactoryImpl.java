/*
 * Hands out named transports for one destination after checking the requested encoding. Each
 * transport encodes an event's payload with its transform and stores it through the runtime's
 * event store, reporting the outcome to a callback.
 */
package unnamed;

import java.util.Set;

/**
 * The transports of one destination: each stores its encoded events in the runtime's event
 * store for sending.
 */
public final class EventTransportFactoryImpl implements EventTransportFactory {
    /** A named transport; schedule stores an event and tells the callback the outcome. */
    public final class Transport {
        /**
         * An inner, not static, class, so that schedule can reach the factory's runtime.
         */
        public final String name;
        public final Encoding encoding;
        public final EventTransform transform;

        Transport(String name, Encoding encoding, EventTransform transform) {
            this.name = name;
            this.encoding = encoding;
            this.transform = transform;
        }

        public void schedule(TransportEvent event, Assertions callback) {
            try {
                runtime.eventStore.persist(name, event.priority, encoding.name, transform.apply(event.payload));
                // Success is reported as a null error. A RuntimeException from encoding or storing
                // goes to the callback instead of being thrown, and nothing is stored if the
                // transform fails.
                callback.onSchedule(null);
            } catch (RuntimeException e) {
                callback.onSchedule(e);
            }
        }
    }

    public final Set encodings;
    public final TransportTarget target;
    public final EventTransportRuntime runtime;

    public EventTransportFactoryImpl(Set encodings, TransportTarget target, EventTransportRuntime runtime) {
        this.encodings = encodings;
        this.target = target;
        this.runtime = runtime;
    }

    @Override
    public Transport getTransport(String name, EncodingName encoding, EventTransform transform) {
        // An encoding outside the factory's set fails here, before any transport is made, with the
        // supported list in the message.
        if (!encodings.contains(encoding)) {
            throw new IllegalArgumentException(encoding + " is not supported by this factory. Supported encodings are: " + encodings + ".");
        }
        return new Transport(name, encoding, transform);
    }
}
