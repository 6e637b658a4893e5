/*
 * Formats a Map.Entry as its key and value separated by ": ".
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Formats a map entry as "key: value".
 */
public final class EntryFormatter implements Function1<Object, Object> {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        // A non-entry argument throws ClassCastException here.
        Map.Entry pair = (Map.Entry) entry;
        // A null key or value prints as "null".
        return pair.getKey() + ": " + pair.getValue();
    }
}
