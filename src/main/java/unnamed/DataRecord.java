package unnamed;

/**
 * The base of the Drive API's JSON models (through MessageBase): a map of keys with the copy
 * methods of every model; copyRecord copies it.
 */
public abstract class DataRecord extends DataObject {
    public DataRecord copyRecord() {
        return copy();
    }
}
