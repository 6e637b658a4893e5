/*
 * Keeps adapters in two class-keyed maps, serializers and deserializers, and each registration
 * here puts a class in one map and removes it from the other. The constructor places String,
 * Boolean and Date in deserializers with shared static adapters, and registerAdapter moves a class
 * into serializers, returning this so calls can be chained. The shared object adapter serves as
 * fallbackAdapter and lenient starts false.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements AdapterRegistrar {
   public static final DefaultAdapter objectAdapter = new DefaultAdapter(0);
   public static final ValueAdapter stringAdapter = new ValueAdapter(0);
   public static final ValueAdapter booleanAdapter = new ValueAdapter(1);
   public static final DateAdapter dateAdapter = new DateAdapter();

   public final HashMap serializers;
   public final HashMap deserializers;
   public final DefaultAdapter fallbackAdapter;
   public boolean lenient;

   public TypeAdapterRegistry() {
      this.serializers = new HashMap();
      this.deserializers = new HashMap();
      this.fallbackAdapter = TypeAdapterRegistry.objectAdapter;
      this.lenient = false;
      this.deserializers.put(String.class, stringAdapter);
      this.serializers.remove(String.class);
      this.deserializers.put(Boolean.class, booleanAdapter);
      this.serializers.remove(Boolean.class);
      this.deserializers.put(Date.class, dateAdapter);
      this.serializers.remove(Date.class);
   }

   public final AdapterRegistrar registerAdapter(Class clazz, ObjectAdapter adapter) {
      this.serializers.put(clazz, adapter);
      // Registering String, Boolean or Date here drops its built-in entry from deserializers.
      this.deserializers.remove(clazz);
      return this;
   }
}
