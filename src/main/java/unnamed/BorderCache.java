package unnamed;

/**
 * What a border keeps between draws: the image (a) and canvas (b) of its mask, the draw scope
 * used to draw into it (c) and a reusable path (d).
 */
public final class BorderCache {
    public AndroidImageBitmap a;
    public AndroidCanvas b;
    public PaintCachingDrawScope c;
    public PlatformPath d;
}
