package unnamed;

import java.util.List;

/**
 * A list of message values that can be frozen and copied with more room.
 */
public interface ListMarker extends List {
}
