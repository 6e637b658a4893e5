/*
 * Exposes one stored value through getValue, extending Holder.
 */
package unnamed;

public interface ValueHolder extends Holder {
    Object getValue();
}
