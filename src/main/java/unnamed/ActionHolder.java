package unnamed;

/** A list-dialog row binding: the action to call and the finder that maps a view to its holder. */
public final class ActionHolder {
    public CallbackAdapter action;
    public ThemeHelper viewFinder;

    public ActionHolder(ThemeHelper viewFinder, CallbackAdapter action) {
        this.viewFinder = viewFinder;
        this.action = action;
    }
}
