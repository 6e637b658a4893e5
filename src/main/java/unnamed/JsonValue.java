package unnamed;

/**
 * A parsed JSON value of an ad response.
 */
public abstract class JsonValue {
    /** This value as an object; it must be one. */
    public JsonObjectValue asObject() {
        if (this instanceof JsonObjectValue) {
            return (JsonObjectValue) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }
}
