package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map side of a Drive API model: its keys that have no declared field, and the copy and set
 * methods that the models reach under their own names (each copies the model or stores a value
 * in the field of that name).
 */
public abstract class MapHolder extends FieldMap {
    public Map<String, Object> map = new LinkedHashMap<>();

    public abstract MessageBase set(Object value, String fieldName);

    public abstract MessageBase copy();

    public FieldMap copyFieldMap() {
        return copy();
    }

    public MapHolder copyMap() {
        return copy();
    }

    public MapHolder cloneData() {
        return copy();
    }

    public MapHolder copyData() {
        return copy();
    }

    public MapHolder castSelf() {
        return copy();
    }

    public void setData(Object value, String fieldName) {
        set(value, fieldName);
    }

    public void setFieldValue(Object value, String fieldName) {
        set(value, fieldName);
    }

    public void setValue(Object value, String fieldName) {
        set(value, fieldName);
    }

    public void put(Object value, String fieldName) {
        set(value, fieldName);
    }

    public void putValue(Object value, String fieldName) {
        set(value, fieldName);
    }

    public void putField(Object value, String fieldName) {
        set(value, fieldName);
    }
}
