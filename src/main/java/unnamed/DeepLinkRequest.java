package unnamed;

/**
 * The deferred deep link request of the measurement hub.
 */
public final class DeepLinkRequest extends MeasurementComponent {
    public DeepLinkRequest(MeasurementHub hub) {
        super(hub);
    }
}
