package unnamed;

/**
 * The head of a modifier chain; it handles no kinds itself.
 */
public final class ChainNode extends ComposeModifierNode {
}
