/*
 * Resolves an app id for instance-id storage from a Firebase app's options and opens the
 * preferences store named com.google.android.gms.appid; the app is checked for deletion before
 * each read of its context or options.
 */
package unnamed;

import android.content.Context;

public final class InstanceIdStore {
   public static final KeyPrefix PUBLIC_KEY_TAG = new KeyPrefix("|S||P|");
   public static final KeyPrefix ID_TAG = new KeyPrefix("|S|id");
   public static final String[] SCOPES = new String[]{"*", "FCM", "GCM", ""};
   public final String appId;
   public final AppIdPreferences store;

   public InstanceIdStore(FirebaseAppInfo app) {
      Object lock = AppIdPreferences.lock;
      app.checkNotDeleted();
      Context context = app.applicationContext;
      this.store = new AppIdPreferences(context, "com.google.android.gms.appid");
      app.checkNotDeleted();
      AppOptions options = app.options;
      String senderId = options.senderId;
      String resolved = senderId;
      // An explicit senderId wins; only without it is the id derived from applicationId, and an
      // applicationId without a 1: or 2: prefix is used whole.
      if (senderId == null) {
         app.checkNotDeleted();
         senderId = options.applicationId;
         resolved = senderId;
         // Application ids of the form "1:<number>:..." carry the sender id in their second part.
         if (senderId.startsWith("1:") || senderId.startsWith("2:")) {
            String[] parts = senderId.split(":");
            boolean validFormat;
            // Exactly four colon-separated parts are required: 1:1234:android:abc yields 1234,
            // while 1:1234:android has three parts and leaves the id null.
            if (parts.length != 4) {
               validFormat = false;
            } else {
               validFormat = true;
            }

            if (validFormat) {
               senderId = parts[1];
               resolved = null;
               // An empty second part, as in 1::android:abc, also gives null.
               if (!senderId.isEmpty()) {
                  resolved = senderId;
               }
            } else {
               resolved = null;
            }
         }
      }

      this.appId = resolved;
   }
}
