package unnamed;

import java.util.List;
import kotlin.sequences.SequencesKt;

/**
 * Sequence helpers, handing on to Kotlin's.
 */
public final class Sequences {
    private Sequences() {
    }

    public static List toList(ItemSequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
