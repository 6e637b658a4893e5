package unnamed;

/**
 * Shrunk builder of KeyEnvelope messages.
 */
public final class KeyEnvelopeBuilder extends DispatcherBase {
    public KeyEnvelopeBuilder(KeyEnvelope defaultInstance) {
        super(defaultInstance);
    }
}
