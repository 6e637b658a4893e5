package unnamed;

/** Listener of a guided-tour step: D when the target is tapped, E when the tour is dismissed. */
public abstract class kn0 {
    public void D(q24 tapTarget) {
        tapTarget.b(true);
    }

    public void E() {
    }
}
