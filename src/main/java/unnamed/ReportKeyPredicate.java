/*
 * Tests whether an item, cast to ReportItem, has a tag equal to the stored key; kind is stored but
 * test never reads it.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Matches the in-progress upload of one report key.
 */
public final class ReportKeyPredicate implements Predicate<Object> {
    public final String key;
    public final int kind;

    public ReportKeyPredicate(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return key.equals(((ReportItem) item).tag);
    }
}
