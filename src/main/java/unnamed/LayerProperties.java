/*
 * Holds the requested layer properties: the scales and alpha start at 1, the camera distance at 8,
 * and everything else at zero, null or false.
 */
package unnamed;

/**
 * The graphics-layer properties a modifier asks for.
 */
public final class LayerProperties {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float cameraDistance = 8.0f;
    public long transformOrigin;
    public LayerShape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public LayerEffect renderEffect;
}
