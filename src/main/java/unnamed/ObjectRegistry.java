package unnamed;

import java.util.WeakHashMap;

/**
 * Exposes a singleton and a shared WeakHashMap whose entries vanish once their keys are
 * unreachable.
 */
public final class ObjectRegistry {
  public static final ObjectRegistry INSTANCE = new ObjectRegistry();
  public static final WeakHashMap registry = new WeakHashMap();
}
