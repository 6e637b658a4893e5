package unnamed;

/**
 * A value bound at an index of a scope.
 */
public abstract class Binding {
    public final BindingScope scope;
    public final int index;

    protected Binding(BindingScope scope, int index) {
        this.scope = scope;
        this.index = index;
    }
}
