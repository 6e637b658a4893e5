package unnamed;

/** A background operation: the import it works on and the parameters it was started with. */
public final class OperationHolder {
    public final ImportHolder holder;
    public final ServiceParams params;

    public OperationHolder(ImportHolder holder, ServiceParams params) {
        this.holder = holder;
        this.params = params;
    }
}
