package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects entries (a value with the sink it goes to) until they are handed on.
 */
public final class Buffer {
    public final List<Object> entries = new ArrayList<>();
}
