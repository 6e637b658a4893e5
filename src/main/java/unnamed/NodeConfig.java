package unnamed;

import java.util.LinkedHashMap;

/**
 * The properties set on an accessibility node, by key.
 */
public final class NodeConfig {
    public final LinkedHashMap<PropertyKey, Object> values = new LinkedHashMap<>();
}
