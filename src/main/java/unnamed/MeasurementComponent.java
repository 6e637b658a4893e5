package unnamed;

/**
 * A part of the measurement hub that reaches the hub's other parts through it.
 */
public abstract class MeasurementComponent {
    public final Object hub;

    protected MeasurementComponent(MeasurementHub hub) {
        this.hub = hub;
    }
}
