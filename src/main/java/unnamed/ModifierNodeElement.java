package unnamed;

/** A modifier element that creates its node and later updates it with new values. */
public abstract class ModifierNodeElement extends ModifierElement {
    public abstract ComposeModifierNode create();

    public abstract void update(ComposeModifierNode node);
}
