package unnamed;

/**
 * Makes the transports of one destination.
 */
public interface EventTransportFactory {
    EventTransportFactoryImpl.Transport getTransport(String name, EncodingName encoding, EventTransform transform);
}
