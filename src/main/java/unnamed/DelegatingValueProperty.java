/*
 * Wraps another ValueProperty, forwarding every get and set to it unchanged, and reports a fixed
 * CoroutineContextElement as its owner; the wrapper stores no value of its own.
 */
package unnamed;

public final class DelegatingValueProperty implements ValueProperty, PropertyOwnerHolder {
    public final ValueProperty delegate;
    public final CoroutineContextElement owner;

    public DelegatingValueProperty(final ValueProperty delegate, final CoroutineContextElement owner) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final CoroutineContextElement getOwner() {
        return this.owner;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(final Object o) {
        this.delegate.setValue(o);
    }
}
