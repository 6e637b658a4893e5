package unnamed;

/**
 * A recomposer: c is its lock, d its effect job, e the cause it was shut down with, r the work
 * continuation it waits on and u its state.
 */
public class x93 {
    public final Object c = new Object();
    public g22 d;
    public Throwable e;
    public Object r;
    public final ox3 u = new ox3(t93.Inactive);
}
