package unnamed;

import java.util.List;

/**
 * List that can be copied with room for more elements.
 */
public interface ResizableList extends List {
    ResizableList copyWithCapacity(int capacity);
}
