/*
 * A callback that receives a name, a parameter string and a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleEventListener {
    void onEvent(String name, String params, Bundle error);
}
