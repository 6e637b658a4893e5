package unnamed;

/**
 * An enter transition: the fade and scale it applies.
 */
public final class StartTransition {
    public final Data state;

    public StartTransition(Data state) {
        this.state = state;
    }

    /** The parts of a transition; null when it has no such part. */
    public static final class Data {
        public final FloatSpec floatSpec;
        public final ScaleSpec scaleSpec;

        public Data(FloatSpec floatSpec, ScaleSpec scaleSpec) {
            this.floatSpec = floatSpec;
            this.scaleSpec = scaleSpec;
        }
    }
}
