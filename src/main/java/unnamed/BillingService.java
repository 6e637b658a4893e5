package unnamed;

import android.os.IInterface;

/**
 * The Play billing service of the store app.
 */
public interface BillingService extends IInterface {
}
