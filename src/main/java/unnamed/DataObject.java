package unnamed;

/**
 * A Drive API model seen as a data object: copySelf copies it.
 */
public abstract class DataObject extends DataMap {
    public DataObject copySelf() {
        return copy();
    }
}
