package unnamed;

import java.util.LinkedHashMap;

/**
 * A JSON object: its members by name, in order.
 */
public final class JsonObjectValue extends JsonValue {
    public final LinkedHashMap<String, JsonValue> members = new LinkedHashMap<>();

    @Override
    public String toString() {
        return members.toString();
    }
}
