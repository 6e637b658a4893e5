package unnamed;

/**
 * The insets of one window-inset type: whether it is visible (b), its source and maximum rulers
 * (f, g) and the insets for the rulers (h, i, j, k).
 */
public final class WindowInsetTypeState {
    public ValueState b;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
}
