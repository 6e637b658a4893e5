package unnamed;

/** A slide: transform maps a full size (a {@link LongValue}) to the offset to slide by. */
public class OffsetTransform {
    public final Invokable transform;

    public OffsetTransform(Invokable transform) {
        this.transform = transform;
    }
}
