package unnamed;

/** Observes the state reads of scopes; currentMap holds the reads of the scope being observed. */
public class StateObserver {
    public final Object lock = new Object();
    public ScopeMap currentMap;
}
