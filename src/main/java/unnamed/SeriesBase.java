package unnamed;

/**
 * A series and its parent, if any.
 */
public abstract class SeriesBase {
    public final Object parent;

    protected SeriesBase(Object parent) {
        this.parent = parent;
    }
}
