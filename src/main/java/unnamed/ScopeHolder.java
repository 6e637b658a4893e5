package unnamed;

/** Holds a scope, and a client's shutdown: its lock, the cause it closed with and its state. */
public class ScopeHolder {
    public final Object lock = new Object();
    public Scope2 scope;
    public Throwable closeCause;
    public MutableStateHolder state;
}
