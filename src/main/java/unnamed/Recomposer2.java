package unnamed;

/**
 * A recomposer: c is its lock, d its effect job, e the cause it was shut down with, r the work
 * continuation it waits on and u its state.
 */
public class Recomposer2 {
    public final Object c = new Object();
    public ObservableJob d;
    public Throwable e;
    public Object r;
    public final SynchronizedStateValue u = new SynchronizedStateValue(RecomposerState.Inactive);
}
