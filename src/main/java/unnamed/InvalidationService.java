/*
 * Binder interface for Room's multi-instance invalidation service; the descriptor is built by
 * replacing each $ with a dot.
 */
package unnamed;

import android.os.IInterface;

public interface InvalidationService extends IInterface {

	String DESCRIPTOR = ("androidx" + "$" + "room" + "$" + "IMultiInstanceInvalidationService").replace( '$', '.' );

	public abstract void broadcastInvalidation(final int clientId, final String[] tables);

}
