package unnamed;

import java.util.List;

/**
 * Repeated field of a message.
 */
public interface ProtoList extends List {
}
