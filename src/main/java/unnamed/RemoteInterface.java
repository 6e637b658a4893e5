package unnamed;

import android.os.IInterface;

/**
 * A remote interface bound to a binder.
 */
public interface RemoteInterface extends IInterface {
}
