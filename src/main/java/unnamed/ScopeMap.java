package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The reads of observed scopes: the scope being observed now (currentScope, its reads and the
 * token of this pass), each scope's reads, and the scopes that read each value.
 */
public class ScopeMap {
    public Object currentScope;
    public ObjectIntMap currentScopeReads;
    public int currentToken;
    public final HashMap<Object, ObjectIntMap> scopeToValues = new HashMap<>();
    public final HashMap<Object, HashSet<Object>> valueToScopes = new HashMap<>();

    /** Records that scope read value in the pass with token. */
    public final void recordRead(Object value, int token, Object scope, ObjectIntMap reads) {
        Integer previous = reads.put(value, token);
        if (previous == null || previous != token) {
            valueToScopes.computeIfAbsent(value, key -> new HashSet<>()).add(scope);
        }
    }
}
