/*
 * Holds per-instance config, scheduler and executor references alongside static, process-wide
 * state: an insertion-ordered set of names, a lock object and a mutable instance slot.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SharedRegistry {

    public static final LinkedHashSet registeredNames = new LinkedHashSet<>();

    public static final Object LOCK = new Object();

    public static SharedRegistry instance;

    public final RegistryConfig config;

    public final Invokable scheduler;

    public final Supplier2 executor;

    /** The shared instance that view accessibility properties create on first use. */
    public SharedRegistry() {
        // All three references stay null in this form.
        this(null, null, null);
    }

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
