package unnamed;

/** Applies a modifier to a node. */
public interface ModifierApplier {
    void applyModifier(ComposeModifierNode node);
}
