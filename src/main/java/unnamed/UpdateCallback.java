/*
 * Binder interface through which an update result reaches onResult.
 */
package unnamed;

import android.os.IInterface;

public interface UpdateCallback extends IInterface {
    void onResult(UpdateResult result);
}
