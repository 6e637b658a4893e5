package unnamed;

import com.google.api.client.util.Data;

/**
 * Registers the element class of a model's list field with the JSON data layer, so that its null
 * placeholder exists before parsing.
 */
public final class DataTypes {
    private DataTypes() {
    }

    public static void register(Class type) {
        Data.nullOf(type);
    }
}
