package unnamed;

/** Observes the state reads of scopes; currentMap holds the reads of the scope being observed. */
public class StateObserver {
    public final Object lock = new Object();
    public ScopeMap currentMap;

    /** Runs block with scope as the scope whose reads are recorded; onChanged is told when they change. */
    public final void observeReads(Object scope, Object onChanged, Object block) {
        ScopeMap map;
        Object previousScope;
        ObjectIntMap previousReads;
        synchronized (lock) {
            if (currentMap == null) {
                currentMap = new ScopeMap();
            }
            map = currentMap;
            previousScope = map.currentScope;
            previousReads = map.currentScopeReads;
            map.currentScope = scope;
            map.currentScopeReads = map.scopeToValues.get(scope);
            map.currentToken++;
        }
        try {
            if (block instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) block).invoke();
            } else if (block instanceof Runnable) {
                ((Runnable) block).run();
            }
        } finally {
            synchronized (lock) {
                map.currentScope = previousScope;
                map.currentScopeReads = previousReads;
            }
        }
    }
}
