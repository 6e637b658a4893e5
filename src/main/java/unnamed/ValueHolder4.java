/*
 * A mutable holder whose getValue and getLegacyValue both return the same value field, so the two
 * interfaces always see the same object.
 */
package unnamed;

public final class ValueHolder4 implements ValueSource, LegacyValueProvider {
    public Object value;

    public ValueHolder4(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object getLegacyValue() {
        return this.value;
    }
}
