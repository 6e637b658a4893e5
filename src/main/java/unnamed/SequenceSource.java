package unnamed;

/**
 * Sequence that a once-only sequence wraps.
 */
public interface SequenceSource extends ItemSequence {
}
