package unnamed;

import java.util.List;

/**
 * A callback told whether a billing query succeeded, with the items it returned.
 */
public interface BinaryCallback {
    void invoke(boolean success, List items);
}
