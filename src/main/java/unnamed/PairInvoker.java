/*
 * Holds a screen's state, model, context, options, label and content callback, and on each
 * two-argument call passes them, together with the data source argument, to Preconditions.show.
 */
package unnamed;

public final class PairInvoker extends LambdaBase implements BiInvokable
{
    public final StateValue state;
    public final ViewModelRef model;
    public final ScreenContext screen;
    public final ScreenOptions options;
    public final String label;
    public final ContentCallback callback;

    public PairInvoker(final StateValue state, final ViewModelRef model, final ScreenContext screen, final ScreenOptions options, final String label, final ContentCallback callback, final int flags) {
        super(2);
        this.state = state;
        this.model = model;
        this.screen = screen;
        this.options = options;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final DataSource dataSource = (DataSource)o;
        ((Number)o2).intValue();
        // The changed mask passed on always comes from ChangedFlags.update applied to a fixed
        // constant, not from the caller's integer argument.
        final int changed = ChangedFlags.update(196609);
        Preconditions.show(this.state, this.model, this.screen, this.options, this.label, this.callback, dataSource, changed);
        return Unit.INSTANCE;
    }
}
