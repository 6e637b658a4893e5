package unnamed;

/**
 * A brush: sets up a paint to draw with it over an area of the given packed size.
 */
public abstract class PaintBrush {
    public abstract void d(long size, AndroidPaint paint, float alpha);
}
