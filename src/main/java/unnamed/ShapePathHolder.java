package unnamed;

/**
 * One recorded step of an outline's shadow, kept so that the shadow can be drawn later.
 */
public abstract class ShapePathHolder {
}
