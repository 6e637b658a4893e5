package unnamed;

import java.util.List;

/**
 * Repeated field of a message.
 */
public interface ProtobufList extends List {
}
