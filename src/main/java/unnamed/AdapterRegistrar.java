package unnamed;

/**
 * Takes the adapters of classes; returns itself so calls can be chained.
 */
public interface AdapterRegistrar {
    AdapterRegistrar registerAdapter(Class clazz, ObjectAdapter adapter);
}
