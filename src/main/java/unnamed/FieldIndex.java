/*
 * Builds and caches per-class maps from field names to FieldInfo, optionally lowercasing names so
 * lookups ignore case. forClass is the entry point: it keeps one index per class in each of two
 * caches and builds missing ones through the constructor. The constructor indexes the class's own
 * fields, then merges in the superclass index, which it also fetches through forClass. Keys sit in
 * an identity map, so a lookup matches only the same String instance, and findField interns its
 * argument first.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public final class FieldIndex {
    /**
     * Two caches are kept because the same class yields different keys with and without case
     * folding.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final ConcurrentHashMap cacheIgnoreCase = new ConcurrentHashMap();
    public final IdentityHashMap fieldsByName;
    public final List names;
    public final boolean ignoreCase;

    public FieldIndex(Class cls, boolean ignoreCase) {
        IdentityHashMap map = new IdentityHashMap();
        this.fieldsByName = map;
        this.ignoreCase = ignoreCase;
        boolean valid = !ignoreCase || !cls.isEnum();
        Checks.require("cannot ignore case on an enum: " + cls, valid);
        TreeSet<String> names = new TreeSet(new NameComparator(10));
        for (Field field : cls.getDeclaredFields()) {
            FieldInfo info = FieldInfo.of(field);
            if (info != null) {
                String name = info.name;
                if (ignoreCase) {
                    name = name.toLowerCase(Locale.US).intern();
                }
                // Clashes are checked only among this class's own fields; with ignoreCase, fields
                // named url and URL both become url and fail here.
                FieldInfo existing = (FieldInfo) map.get(name);
                Preconditions.checkArgument(existing == null, "two fields have the same %sname <%s>: %s and %s", ignoreCase ? "case-insensitive " : "", name, field, existing == null ? null : existing.field);
                map.put(name, info);
                names.add(name);
            }
        }
        Class superclass = cls.getSuperclass();
        if (superclass != null) {
            FieldIndex superIndex = forClass(superclass, ignoreCase);
            names.addAll(superIndex.names);
            // Superclass entries are added only when the name is absent, so a subclass field hides
            // a superclass field of the same name.
            for (Map.Entry entry : (Set<Map.Entry>) superIndex.fieldsByName.entrySet()) {
                String name = (String) entry.getKey();
                if (!map.containsKey(name)) {
                    map.put(name, entry.getValue());
                }
            }
        }
        this.names = names.isEmpty() ? Collections.EMPTY_LIST : Collections.unmodifiableList(new ArrayList<>(names));
    }

    public static FieldIndex forClass(Class cls, boolean ignoreCase) {
        if (cls == null) {
            return null;
        }
        ConcurrentHashMap cacheMap = ignoreCase ? cacheIgnoreCase : cache;
        FieldIndex cached = (FieldIndex) cacheMap.get(cls);
        // Two threads may both build an index; putIfAbsent keeps the first one stored and both
        // callers return that instance.
        if (cached == null) {
            FieldIndex created = new FieldIndex(cls, ignoreCase);
            FieldIndex existing = (FieldIndex) cacheMap.putIfAbsent(cls, created);
            return existing != null ? existing : created;
        }
        return cached;
    }

    public final FieldInfo findField(String name) {
        if (name != null) {
            if (this.ignoreCase) {
                name = name.toLowerCase(Locale.US);
            }
            name = name.intern();
        }
        return (FieldInfo) this.fieldsByName.get(name);
    }
}
