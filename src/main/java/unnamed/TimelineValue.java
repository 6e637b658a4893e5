package unnamed;

/**
 * A spring of a stiffness for an animated vector (its visibility threshold per dimension); or,
 * with kind 10, the WebView start-up's touch listener handed to the boundary.
 */
public final class TimelineValue implements ItemSource {
    public final int kind;
    public final Object target;
    public final Timeline threshold;
    private final Value spring;

    public TimelineValue(float stiffness, Timeline threshold) {
        this.kind = 0;
        this.target = null;
        this.threshold = threshold;
        this.spring = new Value(stiffness);
    }

    public TimelineValue(ViewTouchListener listener, int kind) {
        this.kind = kind;
        this.target = listener;
        this.threshold = null;
        this.spring = null;
    }

    @Override
    public ItemView get(int index) {
        return spring;
    }
}
