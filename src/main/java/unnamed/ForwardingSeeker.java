package unnamed;

import java.util.HashMap;

/**
 * A measurable layer that hands measuring on to the layer it wraps: the constraints it was last
 * measured with, the size and alignment lines of the result, and the line positions already read.
 */
public abstract class ForwardingSeeker extends k13 {
    public final WrapperNode wrapperNode;
    public final ObjectIntMap cachedValues = new ObjectIntMap();
    public final HashMap alignmentLines = new HashMap();
    public long measurementConstraints;

    public ForwardingSeeker(WrapperNode wrapperNode) {
        this.wrapperNode = wrapperNode;
    }

    /** Measures with packed constraints and returns the placeable result. */
    public abstract k13 seekTo(long constraints);

    public final void applyConstraints(long constraints) {
        measurementConstraints = constraints;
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
}
