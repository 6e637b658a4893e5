package unnamed;

import com.google.api.client.util.Data;

/**
 * The null placeholder of a model class, as the JSON parser keeps it for explicit nulls.
 */
public final class DataNulls {
    private DataNulls() {
    }

    public static <T> T nullOf(Class<T> type) {
        return Data.nullOf(type);
    }
}
