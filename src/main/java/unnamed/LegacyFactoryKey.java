/*
 * Map key that pairs a key class with a legacy primitive class. Two keys are equal only when both
 * classes are equal, and hashCode mixes those same two classes, so equal keys hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * Lookup key of the legacy primitive constructors: a key class and a primitive class.
 */
public final class LegacyFactoryKey {
    public final Class keyClass;
    public final Class primitiveClass;

    public LegacyFactoryKey(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object o) {
        // A null class field in this key throws here rather than comparing unequal.
        return o instanceof LegacyFactoryKey && ((LegacyFactoryKey) o).keyClass.equals(keyClass) && ((LegacyFactoryKey) o).primitiveClass.equals(primitiveClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(LegacyFactoryKey.class, keyClass, primitiveClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with legacy primitive type " + primitiveClass.getSimpleName();
    }
}
