package unnamed;

import java.util.LinkedHashMap;

/**
 * Map field of a message; a frozen one is copied before changes.
 */
public final class MultiValueMap extends LinkedHashMap {
    public boolean mutable = true;

    public MultiValueMap() {
    }

    public MultiValueMap(MultiValueMap map) {
        super(map);
    }

    public void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
