// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the holder of an ad view click action.
package ads_mobile_sdk;

import kotlin.jvm.functions.Function0;

/** The action an ad's clickable view runs, if any. */
public final class ClickHolder {
    public Function0<?> callback;
}
