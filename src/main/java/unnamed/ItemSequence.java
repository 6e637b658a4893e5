package unnamed;

import kotlin.sequences.Sequence;

/**
 * Lazily evaluated sequence of items, Kotlin's Sequence.
 */
public interface ItemSequence extends Sequence {
}
