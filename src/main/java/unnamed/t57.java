package unnamed;

/**
 * Shrunk builder of KeyEnvelope messages.
 */
public final class t57 extends DispatcherBase {
    public t57(KeyEnvelope defaultInstance) {
        super(defaultInstance);
    }
}
