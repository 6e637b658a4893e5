/*
 * Wraps a fixed boolean as a ValueSource; getValue returns it boxed.
 */
package unnamed;

public final class BooleanValue2 implements ValueSource {
    public final boolean value;

    public BooleanValue2(final boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
