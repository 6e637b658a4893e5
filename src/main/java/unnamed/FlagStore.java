package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The ads flag values received from the server, by flag name; a flag not set reads its default.
 */
public class FlagStore {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();
}
