package unnamed;

import java.util.LinkedHashSet;

public final class SharedRegistry {

    public static final LinkedHashSet registeredNames = new LinkedHashSet<>();

    public static final Object LOCK = new Object();

    public final RegistryConfig config;

    public final Invokable scheduler;

    public final Supplier2 executor;

    public SharedRegistry(
        RegistryConfig config,
        Invokable scheduler,
        Supplier2 executor
    ) {
        this.config = config;
        this.scheduler = scheduler;
        this.executor = executor;
    }

}
