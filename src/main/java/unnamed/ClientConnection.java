package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A connected Play services API client with the listeners registered through it, by key.
 */
public final class ClientConnection {
    public final ApiClient client;
    public final Map<RegistrationKey, KeyValuePair> listeners = new HashMap<>();

    public ClientConnection(ApiClient client) {
        this.client = client;
    }
}
