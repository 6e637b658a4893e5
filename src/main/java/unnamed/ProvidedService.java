package unnamed;

/** A service built from its config: logger, value adapter, clock and the dependencies it asks for. */
public final class ProvidedService {
    public final Object logger;
    public final Object adapter;
    public final SystemTimeSource clock;
    public final ServiceConfig config;
    public final InstanceProvider dependencies;

    public ProvidedService(Object logger, Object adapter, SystemTimeSource clock, ServiceConfig config, InstanceProvider dependencies) {
        this.logger = logger;
        this.adapter = adapter;
        this.clock = clock;
        this.config = config;
        this.dependencies = dependencies;
    }
}
