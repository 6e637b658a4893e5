package unnamed;

/**
 * Section run under the event store's guard; kind 3 schedules the next upload attempt when there
 * is no network.
 */
public final class DeliveryRunnable implements ValueSupplier {
    public final ContextHelper uploader;
    public final DeliveryContext context;
    public final int attempt;
    public final int kind;

    public DeliveryRunnable(ContextHelper uploader, DeliveryContext context, int attempt, int kind) {
        this.uploader = uploader;
        this.context = context;
        this.attempt = attempt;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        ((WorkScheduler) this.uploader.workScheduler).schedule(this.context, this.attempt + 1, false);
        return null;
    }
}
