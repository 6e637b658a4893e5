/*
 * Snapshots a PrimitiveConstructorRegistry's two maps into new HashMaps, so later puts or removes
 * on either side don't reach the other.
 */
package unnamed;

import java.util.HashMap;

public final class HandlerRegistry {
    public final HashMap primaryMap;
    public final HashMap secondaryMap;

    public HandlerRegistry(PrimitiveConstructorRegistry registry) {
        this.primaryMap = new HashMap<>(registry.primitiveConstructors);
        this.secondaryMap = new HashMap<>(registry.keyManagers);
    }
}
