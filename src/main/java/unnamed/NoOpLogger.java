/*
 * Logger that discards everything: log does nothing, and chain and withCause return this same
 * instance, so chained calls still work.
 */
package unnamed;

public final class NoOpLogger implements KeyMarker, LogStatement {
    @Override
    public final LogStatement chain() {
        return this;
    }

    @Override
    public final void log(final String format, final Object[] arguments) {
    }

    @Override
    public final LogStatement withCause(final Throwable thrown) {
        return this;
    }

}
