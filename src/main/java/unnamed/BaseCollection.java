package unnamed;

import java.util.AbstractCollection;

/**
 * Base of read-only collection views.
 */
public abstract class BaseCollection extends AbstractCollection {
}
