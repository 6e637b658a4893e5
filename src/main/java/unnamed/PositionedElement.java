package unnamed;

/** A modifier element that calls callback when its element has been positioned. */
public final class PositionedElement extends ModifierChain {
    public final Callback callback;

    public PositionedElement(Callback callback) {
        this.callback = callback;
    }
}
