package unnamed;

/** A measured layout layer: its width and height in pixels. */
public abstract class MeasuredLayer {
    public int width;
    public int height;
}
