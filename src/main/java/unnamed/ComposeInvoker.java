/*
 * Captures content-rendering arguments so that a composer can later call invoke, which forwards
 * them with the composer handle to ComposeContent.render and returns NoValue.a.
 */
package unnamed;

public final class ComposeInvoker implements SuspendBlock {
    public final String name;

    public final ContentConfig config;

    public final ContentHandler handler;

    public final int retryCount;

    public final boolean enabled;

    public final int priority;

    public final int flags;

    public ComposeInvoker(
            String name,
            ContentConfig config,
            ContentHandler handler,
            int retryCount,
            boolean enabled,
            int priority,
            int flags,
            int changed) {
        this.name = name;
        this.config = config;
        this.handler = handler;
        this.retryCount = retryCount;
        this.enabled = enabled;
        this.priority = priority;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerHandle handle = (ComposerHandle) composer;
        ((Integer) changed).getClass();
        // The incoming changed value is only checked to be a non-null Integer. render receives
        // flags from CommonBase.mapFlags(1) instead, and the constructor's changed parameter is
        // not stored.
        int updatedFlags = CommonBase.mapFlags(1);
        ComposeContent.render(this.name, this.config, this.handler, this.retryCount, this.enabled, this.priority, this.flags, handle, updatedFlags);
        return NoValue.a;
    }
}
