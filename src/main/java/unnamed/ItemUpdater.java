package unnamed;

import java.util.ArrayList;

/**
 * Applies item updates by index; its caller signals each one on the updates channel held here.
 */
public final class ItemUpdater {
    public final ArrayList items = new ArrayList();
    public final SendChannel updates;

    public ItemUpdater(SendChannel updates) {
        this.updates = updates;
    }

    public void update(int index, ItemEntry entry) {
        if (index < items.size()) {
            items.set(index, entry);
        } else {
            items.add(entry);
        }
    }
}
