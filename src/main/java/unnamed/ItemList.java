package unnamed;

import java.util.ArrayList;

/**
 * The pointer changes of one input event.
 */
public final class ItemList extends ArrayList {
}
