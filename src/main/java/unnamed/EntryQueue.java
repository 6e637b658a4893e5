package unnamed;

import java.util.ArrayDeque;

/** A first-in, first-out queue of entries. */
public final class EntryQueue extends ArrayDeque<Object> {
}
