package unnamed;

/**
 * The focus owner of a composed host view.
 */
public interface FocusStateImpl2 extends FocusOwner {
}
