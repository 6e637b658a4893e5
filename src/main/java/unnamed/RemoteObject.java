package unnamed;

import android.os.IInterface;

/**
 * A remote session object, known by its binder.
 */
public interface RemoteObject extends IInterface {
}
