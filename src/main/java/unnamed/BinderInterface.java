package unnamed;

import android.os.IInterface;

/**
 * An interface backed by a binder.
 */
public interface BinderInterface extends IInterface {
}
