package unnamed;

import java.util.HashMap;

/** A map from objects to ints (the token of a state's last read in a scope). */
public final class ObjectIntMap extends HashMap<Object, Integer> {
}
