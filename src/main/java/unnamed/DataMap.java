package unnamed;

/**
 * A Drive API model seen as a data map: copyAs copies it.
 */
public abstract class DataMap extends MapHolder {
    public DataMap copyAs() {
        return copy();
    }
}
