package unnamed;

/**
 * The outline shape of a graphics layer, used for clipping and shadows.
 */
public final class LayerShape {
}
