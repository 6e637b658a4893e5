/*
 * Holds one static ObjectPool, built with argument 2 when the class loads.
 */
package unnamed;

public abstract class SharedConstants {

    public static final ObjectPool defaultPool;

    static {
        defaultPool = new ObjectPool(2);
    }

}
