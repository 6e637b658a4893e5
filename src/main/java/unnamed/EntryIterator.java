package unnamed;

import java.util.Iterator;

/**
 * Iterates the flags of a flag list.
 */
public interface EntryIterator extends Iterator {
}
