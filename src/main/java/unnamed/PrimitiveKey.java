package unnamed;

import java.util.Objects;

/**
 * Lookup key of the primitive registry: a key class and a primitive class.
 */
public final class PrimitiveKey extends Key {
    public final Class keyClass;
    public final Class primitiveClass;

    public PrimitiveKey(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    /** A lookup key has no parameters of its own: it names a key class. */
    @Override
    public KeyFormat2 getConfig() {
        throw new UnsupportedOperationException("a lookup key has no parameters");
    }

    @Override
    public Integer getCode() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrimitiveKey && ((PrimitiveKey) o).keyClass.equals(keyClass) && ((PrimitiveKey) o).primitiveClass.equals(primitiveClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, primitiveClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with primitive type " + primitiveClass.getSimpleName();
    }
}
