package unnamed;

/**
 * The state of an enter or exit transition: the alignment it started with, the one it has now,
 * and the specs of its start (enter) and end (exit) with their slide transforms.
 */
public abstract class OffsetState {
    public Alignment alignment;
    public Spec startSpec = new Spec();
    public Spec endSpec = new Spec();

    public abstract Alignment currentAlignment();

    /** A transition spec: its data. */
    public static final class Spec {
        public final Data data = new Data();
    }

    /** A transition's data: the slide it makes, or null. */
    public static final class Data {
        public OffsetTransform offsetTransform;
    }
}
