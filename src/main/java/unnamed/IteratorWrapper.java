package unnamed;

import java.util.Iterator;

/**
 * Merged sequence lambdas over delegate: kind 4 is a sequence of an iterator, kind 0 (and the
 * rest) of an iterable.
 */
public final class IteratorWrapper implements SequenceSource {
    public final Object delegate;
    public final int kind;

    public IteratorWrapper(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 4:
                return (Iterator) delegate;
            default:
                return ((Iterable) delegate).iterator();
        }
    }
}
