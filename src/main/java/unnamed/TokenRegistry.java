/*
 * Keeps one work token per work key: obtain creates and stores a token on the first request for a
 * key and returns that same token afterwards, and release removes it.
 */
package unnamed;

import java.util.HashMap;

/** The work token held for each work key. */
public final class TokenRegistry {
    public final HashMap<WorkKey, WorkToken> tokens = new HashMap<>();

    public WorkToken obtain(WorkKey key) {
        WorkToken token = tokens.get(key);
        if (token == null) {
            token = new WorkToken(new WorkId(key.workSpecId, key.generation));
            tokens.put(key, token);
        }
        return token;
    }

    public WorkToken release(WorkKey key) {
        // Returns null when no token was held, and a later obtain for the same key then builds a
        // new token.
        return tokens.remove(key);
    }
}
