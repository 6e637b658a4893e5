package unnamed;

import java.util.HashMap;

/**
 * A measurable layer that hands measuring on to the layer it wraps: the size and alignment lines
 * of its last measure result, and the line positions already read.
 */
public abstract class ForwardingSeeker extends Placeable implements MeasureScope {
    public final WrapperNode wrapperNode;
    public final LineCache cachedValues = new LineCache();
    public final HashMap alignmentLines = new HashMap();

    public ForwardingSeeker(WrapperNode wrapperNode) {
        this.wrapperNode = wrapperNode;
    }

    /** Measures with packed constraints and returns the placeable result. */
    public abstract Placeable seekTo(long constraints);

    @Override
    public IntSize measureChild(long constraints) {
        Placeable placeable = seekTo(constraints);
        return new IntSize(placeable.width, placeable.height);
    }

    /** Takes the size (code x retries) and alignment lines (headers) of a measure result. */
    public static void applyResult(ForwardingSeeker seeker, ScopedAction result) {
        seeker.width = result.getCode();
        seeker.height = result.getRetries();
        seeker.alignmentLines.clear();
        if (result.getHeaders() != null) {
            seeker.alignmentLines.putAll(result.getHeaders());
        }
    }

    /** The positions of alignment lines already read, by line. */
    public static final class LineCache extends HashMap {
        public void store(int position, Object line) {
            put(line, position);
        }
    }
}
