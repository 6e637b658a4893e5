package unnamed;

import java.util.ArrayList;

/**
 * A JSON array: its items in order.
 */
public final class JsonArrayValue extends JsonValue {
    public final ArrayList items = new ArrayList();

    @Override
    public String toString() {
        return items.toString();
    }
}
