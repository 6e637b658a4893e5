/*
 * Binder interface whose DESCRIPTOR turns '$' into '.', giving
 * android.support.customtabs.ICustomTabsCallback.
 */
package unnamed;

import android.os.IInterface;

public interface ICustomTabsCallback extends IInterface {
   String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
