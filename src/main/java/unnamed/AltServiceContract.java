package unnamed;

import android.os.IInterface;

/**
 * A remote service interface of Play services.
 */
public interface AltServiceContract extends IInterface {
}
