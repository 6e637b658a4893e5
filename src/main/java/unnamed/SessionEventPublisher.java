/*
 * Sends session events on the FIREBASE_APPQUALITY_SESSION transport, as JSON-encoded transport
 * events at default priority.
 */
package unnamed;

public final class SessionEventPublisher {
    public final DependencyProvider transportProvider;

    public SessionEventPublisher(DependencyProvider transportFactory) {
        // Rejects a null provider at construction.
        transportFactory.getClass();
        this.transportProvider = transportFactory;
    }

    /**
     * The provider is asked for the factory on every call.
     */
    public final void publish(SessionEvent sessionEvent) {
        ((EventTransportFactoryImpl) ((EventTransportFactory) this.transportProvider.get())).getTransport("FIREBASE_APPQUALITY_SESSION", new EncodingName("json"), new EventTransform(this)).schedule(new TransportEvent(sessionEvent, EventPriority.DEFAULT), new Assertions(0));
    }
}
