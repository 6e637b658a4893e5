package unnamed;

import android.os.IInterface;

/**
 * Shrunk remote service interface.
 */
public interface e87 extends IInterface {
}
