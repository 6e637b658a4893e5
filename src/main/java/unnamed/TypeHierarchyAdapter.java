package unnamed;

/**
 * Hands one adapter to a class and all its subclasses; reads check the runtime class.
 */
public final class TypeHierarchyAdapter implements RequestFactory {
    public final Class type;
    public final JsonAdapter delegate;

    public TypeHierarchyAdapter(Class type, JsonAdapter delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public JsonAdapter create(JsonContext context, TypeKey key) {
        Class raw = key.rawType;
        return type.isAssignableFrom(raw) ? new CollectionOrClassTypeAdapter(this, raw) : null;
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + type.getName() + ",adapter=" + delegate + "]";
    }
}
