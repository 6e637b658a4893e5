package unnamed;

/**
 * Binds a key class and a primitive class to the function that makes the primitive.
 */
public final class PrimitiveConstructor {
    public final Class keyClass;
    public final Class primitiveClass;
    public final PrimitiveConstructionFunction constructor;

    public PrimitiveConstructor(Class keyClass, Class primitiveClass, PrimitiveConstructionFunction constructor) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.constructor = constructor;
    }
}
