package unnamed;

/** A class as a Kotlin-style reference: its qualified name, or null for local and anonymous classes. */
public final class ClassRef {
    public final Class<?> type;

    public ClassRef(Class<?> type) {
        this.type = type;
    }

    public String qualifiedName() {
        if (type.isAnonymousClass() || type.isLocalClass()) {
            return null;
        }
        return type.getCanonicalName();
    }
}
