package unnamed;

/**
 * Generator body over a container's items; it tells the owning iterator the index of the item
 * last handed out, so that the iterator can remove it.
 */
public final class ItemIteratorBlock {
    public final ItemContainer container;
    public final LazyIterator owner;
    public final Continuation2 completion;

    public ItemIteratorBlock(ItemContainer container, LazyIterator owner, Continuation2 completion) {
        this.container = container;
        this.owner = owner;
        this.completion = completion;
    }
}
