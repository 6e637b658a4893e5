package unnamed;

import java.util.AbstractMap;

/**
 * Node iterator giving keys (kind 0), entries (kind 1) or values (kind 2).
 */
public final class ValueNodeIterator extends NodeIterator {
    public final int kind;

    public ValueNodeIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        Object key = buffer[index];
        Object value = buffer[index + 1];
        index += 2;
        switch (kind) {
            case 0:
                return key;
            case 1:
                return new AbstractMap.SimpleImmutableEntry(key, value);
            default:
                return value;
        }
    }
}
