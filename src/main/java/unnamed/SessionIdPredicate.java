/*
 * Selects, from a collection of report items, the one whose title equals the stored session id.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Matches the in-progress upload of one session id.
 */
public final class SessionIdPredicate implements Predicate<Object> {
    public final String sessionId;
    public final int kind;

    public SessionIdPredicate(String sessionId, int kind) {
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        // Any item that is not a ReportItem throws ClassCastException; a null title just fails the
        // match.
        return sessionId.equals(((ReportItem) item).title);
    }
}
