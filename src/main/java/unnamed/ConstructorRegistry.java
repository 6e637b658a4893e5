/*
 * Picks a factory for a type key. EnumSet and EnumMap get a collection factory built from the full
 * type. Concrete classes use their no-argument constructor. Abstract types and interfaces fall
 * back to a standard collection or map. A type that matches none of these gets a factory that
 * throws only when it is called, so the failure appears when an instance is made, not at lookup.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Finds how to make new instances of a type: its no-argument constructor, or a standard
 * implementation for the collection and map interfaces.
 */
public class ConstructorRegistry {

    public TypeFactory lookup(TypeKey key, boolean allowUnsafe) {
        Class raw = key.rawType;
        // Matched by exact class; these factories receive the full type in key.type, not only the
        // raw class.
        if (raw == EnumSet.class) {
            return new CollectionFactory(key.type, 1);
        }
        if (raw == EnumMap.class) {
            return new CollectionFactory(key.type, 0);
        }
        if (!Modifier.isAbstract(raw.getModifiers())) {
            try {
                Constructor constructor = raw.getDeclaredConstructor();
                // Lets private and package-private constructors be used as well.
                constructor.setAccessible(true);
                return () -> {
                    try {
                        return constructor.newInstance();
                    } catch (ReflectiveOperationException e) {
                        // Reflection failures, including an exception thrown inside the
                        // constructor, are wrapped in an unchecked exception that names the class.
                        throw new RuntimeException("Failed to invoke constructor of " + raw.getName(), e);
                    }
                };
            } catch (NoSuchMethodException e) {
                // No constructor without arguments: fall back to the interfaces below.
            }
        }
        // Order matters: SortedSet is tested before Set and SortedMap before Map, because each
        // sorted type also passes the broader test. For example, a SortedSet gets a TreeSet, not a
        // LinkedHashSet.
        if (SortedSet.class.isAssignableFrom(raw)) {
            return TreeSet::new;
        }
        if (Set.class.isAssignableFrom(raw)) {
            return LinkedHashSet::new;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            return ArrayList::new;
        }
        if (SortedMap.class.isAssignableFrom(raw)) {
            return TreeMap::new;
        }
        if (Map.class.isAssignableFrom(raw)) {
            return LinkedHashMap::new;
        }
        // Reached by abstract types that are neither collections nor maps, and by concrete types
        // without a no-argument constructor that are not collections or maps.
        return () -> {
            throw new JsonParseException("Unable to create instance of " + raw.getName());
        };
    }
}
