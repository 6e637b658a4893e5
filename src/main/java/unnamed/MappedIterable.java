package unnamed;

/**
 * Mapped sequence over a wrapped iterable.
 */
public final class MappedIterable extends MappedSequence {
    public MappedIterable(IteratorWrapper sequence, DispatchFunction transformer) {
        super(sequence, transformer);
    }
}
