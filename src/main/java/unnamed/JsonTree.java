/*
 * Holds one parsed Gson tree, and its text form is the element's JSON.
 */
package unnamed;

import com.google.gson.JsonElement;

/**
 * A parsed JSON value (Gson's JsonElement).
 */
public final class JsonTree {
    public final JsonElement element;

    public JsonTree(JsonElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        // Gives compact JSON text, for example {"a":1}.
        return element.toString();
    }
}
