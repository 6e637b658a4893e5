package unnamed;

/**
 * Drawing options of a layer drawn through a view: alpha and whether it clips.
 */
public final class DrawOptions {
    public float alpha = 1.0f;
    public boolean clip;
}
