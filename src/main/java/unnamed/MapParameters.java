/*
 * Passes a headers map straight to its superclass constructor and adds nothing else.
 */
package unnamed;

import java.util.Map;

public final class MapParameters extends ads_mobile_sdk.cr {
    public MapParameters(Map headers) {
        super(headers);
    }
}
