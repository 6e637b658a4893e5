/*
 * A value key pairing two classes, so that maps of constructors can be looked up by both at once.
 */
package unnamed;

import java.util.Objects;

/**
 * Lookup key of the primitive constructors: a key class and a primitive class.
 */
public final class FactoryKey {
    public final Class keyClass;
    public final Class primitiveClass;

    public FactoryKey(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object o) {
        // Two keys are equal only when both classes match; the hash below uses the same two
        // classes, keeping equal keys in one bucket.
        return o instanceof FactoryKey && ((FactoryKey) o).keyClass.equals(keyClass) && ((FactoryKey) o).primitiveClass.equals(primitiveClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, primitiveClass);
    }

    @Override
    public String toString() {
        // For example classes Foo and Bar print as "Foo with primitive type Bar".
        return keyClass.getSimpleName() + " with primitive type " + primitiveClass.getSimpleName();
    }
}
