/*
 * vh5 subclass whose constructor passes its xh5 argument straight to vh5.
 */
package unnamed;

public final class WrappedLoader extends vh5 {
    public WrappedLoader(xh5 adapter) {
        super(adapter);
    }
}
