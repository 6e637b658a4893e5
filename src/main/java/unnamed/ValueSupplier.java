/*
 * Single-method supplier returning an untyped value on each get call.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
