/*
 * Signs out by clearing stored sign-in state for the context, then checks the registry of sign-in
 * instances. An empty registry is reported; otherwise its first entry is taken and an assertion
 * check runs.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;

public abstract class GoogleSignInUtils {
   public static final Logger3 logger;

   static {
      logger = new Logger3("GoogleSignInCommon", new String[0]);
   }

   public static void signOut(Context context) {
      ServiceAdapter.getInstance(context).clearStorage();
      Set instances = SignInRegistry.instances;
      synchronized(instances) {}

      Iterator iterator = instances.iterator();
      if(!iterator.hasNext()) {
         ErrorReporter.report();
         return;
      }

      // Only the first registered entry is handed on.
      iterator.next();
      Assertions.check();
   }
}
