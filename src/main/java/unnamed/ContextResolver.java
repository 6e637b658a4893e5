package unnamed;

/** Resolves values from the application context held by its owner. */
public final class ContextResolver extends Resolver {
    public ContextResolver(ContextHolder holder) {
        this.owner = holder;
    }
}
