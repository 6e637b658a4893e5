/*
 * Interface through which a component reaches its activity, launches activities for a result, and
 * registers or looks up tagged callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
   Activity getActivity();

   void startActivityForResult(final Intent intent, final int requestCode);

   void addListener(final String tag, final HostCallback callback);

   HostCallback findCallback(Class type, String tag);
}
