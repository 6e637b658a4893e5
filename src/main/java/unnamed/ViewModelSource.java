package unnamed;

/**
 * A view model's state source, and the scope it runs in.
 */
public class ViewModelSource implements ViewState2 {
    public final ScopeContext scope;

    public ViewModelSource(ScopeContext scope) {
        this.scope = scope;
    }
}
