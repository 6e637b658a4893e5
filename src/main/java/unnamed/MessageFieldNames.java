package unnamed;

import java.util.function.IntPredicate;

/**
 * The handle of a registered analytics listener. Also holds two shared constants: the enum
 * verifier that accepts every number, and the segment factory of weak keys (none is made here).
 */
public final class MessageFieldNames {
    public static final IntPredicate VALIDATOR = ProtoDefaults2.verifier;
    public static final SegmentFactory WEAK = null;
}
