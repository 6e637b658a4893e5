package unnamed;

/**
 * Merged casting lambdas; kind 13 gives the element when it is a dispatcher, else null.
 */
public final class SafeCastFunction {
    public final int kind;

    public SafeCastFunction(int kind, byte marker) {
        this.kind = kind;
    }

    public Object invoke(Object element) {
        switch (kind) {
            case 13:
            default:
                return element instanceof CoroutineDispatcherBase ? element : null;
        }
    }
}
