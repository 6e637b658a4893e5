/*
 * Callback that receives one ConfigItem together with a list of items.
 */
package unnamed;

import java.util.List;

public interface ResultCallback4 {

    void onResult(ConfigItem category, List items);
}
