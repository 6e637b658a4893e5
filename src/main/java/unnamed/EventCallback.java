package unnamed;

import java.util.List;

/**
 * Answer of a billing call: handleResult for one without data (an acknowledgement),
 * onResultList for a query with the items found.
 */
public interface EventCallback {
    void handleResult(ConfigItem result);

    void onResultList(ConfigItem result, List items);
}
