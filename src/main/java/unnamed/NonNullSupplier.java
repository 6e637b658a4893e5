/*
 * ChannelSource that returns a fixed value. The of factory reports a null argument through
 * ErrorLogger.error and otherwise wraps the value; if error returns, of returns null, and the
 * public constructor performs no check.
 */
package unnamed;

public final class NonNullSupplier implements ChannelSource {

    public final Object value;

    public NonNullSupplier(Object value) {
        this.value = value;
    }

    public static NonNullSupplier of(Object value) {
        NonNullSupplier result = null;
        if (value != null) {
            result = new NonNullSupplier(value);
        } else {
            ErrorLogger.error("instance cannot be null");
        }
        return result;
    }

    @Override
    public Object get() {
        return value;
    }

}
