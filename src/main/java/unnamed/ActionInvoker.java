/*
 * Supplier2 whose result depends on the kind fixed at construction: any kind other than 0 asks the
 * ValueSource to compute a value.
 */
package unnamed;

public final class ActionInvoker implements Supplier2 {
    public final int kind;
    public final ValueSource source;

    /**
     * The context argument is not kept, and this constructor always sets kind 0.
     */
    public ActionInvoker(ValueSource source, ComponentContext context) {
        this.kind = 0;
        this.source = source;
    }

    public ActionInvoker(ValueSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 has no value to supply
                throw null;
            case 1:
                return this.source.compute();
            // Kinds other than 0 and 1, negative ones included, compute from the source exactly as
            // kind 1 does.
            default:
                return this.source.compute();
        }
    }
}
