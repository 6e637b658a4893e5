/*
 * Binding subclass that only passes its scope and index on to Binding.
 */
package unnamed;

public final class ScopedBinding extends Binding {

    public ScopedBinding(BindingScope scope, int index) {
        super(scope, index);
    }
}
