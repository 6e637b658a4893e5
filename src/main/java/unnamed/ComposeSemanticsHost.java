package unnamed;

/** Checks a composed view's semantics for changes once its layout is current. */
public final class ComposeSemanticsHost {
    public final ComposeHostView view;
    public boolean checkingForSemanticsChanges;
    public int semanticsVersion;

    public ComposeSemanticsHost(ComposeHostView view) {
        this.view = view;
    }

    public void checkForSemanticsChanges() {
        semanticsVersion++;
        view.invalidate();
    }
}
