package unnamed;

import java.util.Map;

/** The scope a layout measures in; layout() makes the result: its size, alignment lines, rulers and placement block. */
public class MeasureResultScope {
    public ScopeState scopeState = new ScopeState();

    public final ScopeState getState() {
        return scopeState;
    }

    public ScopedAction layout(int width, int height, Object alignmentLines, Invokable placement) {
        return new ScopedAction(width, height, (Map) alignmentLines, null, placement, this);
    }

    public ScopedAction layout(int width, int height, Object alignmentLines, OneArgumentFunction rulers, Invokable placement) {
        return new ScopedAction(width, height, (Map) alignmentLines, rulers instanceof Invokable ? (Invokable) rulers : null, placement, this);
    }
}
