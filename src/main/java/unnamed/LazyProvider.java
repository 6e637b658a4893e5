/*
 * Hands out a DependencyProvider that may arrive later. Until provider is replaced it holds the
 * UNSET sentinel, and listeners wait in a chain kept in waiters. get delegates to whatever
 * provider currently holds, UNSET included.
 */
package unnamed;

public final class LazyProvider implements DependencyProvider {
    public static final ModeActionListener PENDING_POOL = new ModeActionListener(25);
    public static final ModeProvider UNSET = new ModeProvider(5);
    public ActionListener waiters;
    public volatile DependencyProvider provider;

    public LazyProvider(ModeActionListener pool, DependencyProvider provider) {
        this.waiters = pool;
        this.provider = provider;
    }

    // Notifies the listener at once if the provider is set, otherwise queues it.
    public final void addWaiter(ActionListener listener) {
        DependencyProvider provider = this.provider;
        ModeProvider unset = UNSET;
        if (provider != unset) {
            listener.onAction(provider);
            return;
        }

        DependencyProvider current;
        DependencyProvider existing;
        // The provider may be set between the volatile read above and taking the lock, so it is
        // re-read here. Each queued listener becomes the head of a new CallbackHandler wrapping
        // the previous chain.
        synchronized (this) {
            current = this.provider;
            if (current != unset) {
                existing = current;
            } else {
                ActionListener waiters = this.waiters;
                this.waiters = new CallbackHandler(16, waiters, listener);
                existing = null;
            }
        }
        // The listener is called after the synchronized block, so the monitor is not held while it
        // runs.
        if (existing != null) {
            listener.onAction(current);
        }
    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
