package unnamed;

/**
 * The root of AbstractBase's hierarchy.
 */
public abstract class AbstractParent {
}
