/*
 * Supplies a process name for a DetailsHolder, chosen by kind. Kind 0 reads it from the holder's
 * lazily held details, and any other kind looks it up from the holder's context.
 */
package unnamed;

public final class ProcessValueProvider implements Supplier2, ValueProvider {
    public final int kind;
    public final DetailsHolder owner;

    public ProcessValueProvider(DetailsHolder detailsHolder, int i) {
        this.kind = i;
        this.owner = detailsHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ProcessDetails) this.owner.detailsLazy.getValue()).processName;
            // Every kind other than 0, negative ones included, takes this branch.
            default:
                return ProcessUtils.getProcessName(this.owner.context);
        }
    }

    /** The value, worked out as invoke() does. */
    @Override
    public final Object getValue() {
        return invoke();
    }
}
