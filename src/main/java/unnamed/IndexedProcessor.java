/*
 * A GroupOperation whose process reads the first anchor as an IndexKey and looks it up in the root
 * scope's defaults when they are present. DEFAULT_INSTANCE is a shared instance built with (0, 1,
 * 1).
 */
package unnamed;

public final class IndexedProcessor extends GroupOperation {
    public static final IndexedProcessor DEFAULT_INSTANCE =
            new IndexedProcessor(0,1,1);

    @Override
    public final void process(
                    final Anchors anchor,
                    final CompositionApplier composer,
                    final SlotWriter slots,
                    final Scope2 root,
                    final Listener to) {
        IndexKey index = (IndexKey) anchor.get(0);
        // root.defaults must be a DefaultHolder or null; null skips the lookup.
        DefaultHolder context = (DefaultHolder)root.defaults;
        if (context != null) {
            Resolved sameLocal = context.lookup(index);
        }
    }

    public IndexedProcessor(
                    final int arity,
                    final int uids0,
                    final int groups0) {
        super(arity, uids0, groups0);
    }
}
