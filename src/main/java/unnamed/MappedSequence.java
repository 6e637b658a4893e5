package unnamed;

import java.util.Iterator;

/**
 * Sequence whose items are those of another sequence passed through transformer.
 */
public class MappedSequence implements ItemSequence {
    public final ItemSequence sequence;
    public final OneArgumentFunction transformer;

    public MappedSequence(ItemSequence sequence, OneArgumentFunction transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new ViewHierarchyIterator(this);
    }
}
