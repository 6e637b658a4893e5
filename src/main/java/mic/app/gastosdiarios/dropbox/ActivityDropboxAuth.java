/*
 * Runs a Dropbox sign-in and records the outcome in the app's store preferences. onCreate builds a
 * request config from the app name and the default locale and passes it to DropboxAuth.startAuth;
 * if that throws a TokenRequestException, the error is shown on screen instead. The first onResume
 * after creation is skipped. Any later resume asks DropboxAuth for a credential. It then writes
 * either the credential text with "dropbox" set to 1 and "dropbox_continue" set to true, or
 * "dropbox" set to 0 and "dropbox_continue" set to false.
 */
package mic.app.gastosdiarios.dropbox;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import mic.app.gastosdiarios.R;

import unnamed.DropboxConfig;
import unnamed.BaseActivity;
import unnamed.ExceptionFactory;
import unnamed.ClickDispatcher;
import unnamed.DropboxAuth;
import unnamed.ImportHolder;
import unnamed.ThemeHelper;
import unnamed.TextBuilder;
import unnamed.DropboxCredential;
import unnamed.ExpenseUtils;
import unnamed.TokenRequestException;
import unnamed.ObjectUtils;

public final class ActivityDropboxAuth extends BaseActivity {
   /**
    * Holds the most recent instance without keeping it alive after it is destroyed, because the
    * reference is weak; onCreate replaces it each time.
    */
   public static WeakReference credentialActivityRef = new WeakReference(null);
   /**
    * Starts true so the resume that directly follows onCreate is not treated as a return from the
    * authorization screen.
    */
   public boolean firstResume = true;
   public SharedPreferences preferences;
   public TextView messageView;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_dropbox_auth);
      // onResume reads this field later, so it must be set here before any resume can run.
      SharedPreferences storePreferences = (new ExpenseUtils(this, 24)).getStorePreferences();
      this.preferences = storePreferences;
      credentialActivityRef = new WeakReference(this);
      ThemeHelper themeHelper = new ThemeHelper(this, this.getWindow().getDecorView().findViewById(android.R.id.content));
      themeHelper.applyLayoutMainBackground();
      themeHelper.findTextView(R.id.textTitle);
      this.messageView = themeHelper.findTextView(R.id.textMessage);
      themeHelper.findView(R.id.buttonClose).setOnClickListener(new ClickDispatcher(this, 3));
      Log.i("DROPBOX_V7", "startDropboxAuth()");

      try {
         // Lets the checked exception be caught below
         if (false) {
            throw (TokenRequestException) null;
         }
         String appName = this.getString(R.string.app_name);
         // Stops before building a config with no client name; the exception message names the
         // missing argument.
         if (appName == null) {
            throw new NullPointerException("clientIdentifier");
         }
         DropboxConfig config = DropboxConfig.DEFAULT;
         // Locale.toString gives a form such as "en_US", which is passed as the config's locale.
         String locale = Locale.getDefault().toString();
         DropboxAuth.startAuth(this, new com.dropbox.core.DbxRequestConfig(appName, locale, config));
      } catch (TokenRequestException exception) {
         TextBuilder.logMessage("Error: ", exception.getMessage(), "DROPBOX_V7");
         // The text shown is the generic retry message, a blank line, then the exception message
         // in parentheses.
         String message = ExceptionFactory.concat(this.getString(R.string.message_error_try_again), "\n\n(", exception.getMessage(), ")");
         TextView messageView = this.messageView;
         // The throw null after failMissingView makes sure execution never reaches setText with a
         // null view, even if that call returns.
         if (messageView == null) {
            ObjectUtils.failMissingView("textMessage");
            throw null;
         }

         messageView.setText(message);
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      Log.i("DROPBOX_V7", "onResume()");
      if (this.firstResume) {
         // The first resume follows onCreate, before the user has authorized
         this.firstResume = false;
      } else {
         Log.i("DROPBOX_V7", "handleAuthResponse()");
         DropboxCredential credential;

         try {
            if (false) {
               throw (TokenRequestException) null;
            }
            // A null result and a thrown exception both end in the failure branch below, because
            // the catch sets credential to null.
            credential = DropboxAuth.getCredential();
         } catch (TokenRequestException exception) {
            TextBuilder.logMessage("Error getting credential: ", exception.getMessage(), "DROPBOX_V7");
            credential = null;
         }

         if (credential != null) {
            TextView messageView = this.messageView;
            if (messageView == null) {
               ObjectUtils.failMissingView("textMessage");
               throw null;
            }

            messageView.setText(this.getString(R.string.message_drive_01));
            SharedPreferences preferences = this.preferences;
            if (preferences == null) {
               ObjectUtils.failMissingView("preferences");
               throw null;
            }

            SharedPreferences.Editor editor = preferences.edit();
            // The credential is stored as the text returned by its toString, under the key
            // "DROPBOX_CREDENTIAL".
            editor.putString("DROPBOX_CREDENTIAL", credential.toString());
            editor.putInt("dropbox", 1);
            editor.putBoolean("dropbox_continue", true);
            editor.apply();
         } else {
            TextView messageView = this.messageView;
            if (messageView == null) {
               ObjectUtils.failMissingView("textMessage");
               throw null;
            }

            messageView.setText(this.getString(R.string.message_error_try_again));
            SharedPreferences preferences = this.preferences;
            if (preferences == null) {
               ObjectUtils.failMissingView("preferences");
               throw null;
            }

            SharedPreferences.Editor editor = preferences.edit();
            // On failure both flags are reset, so any earlier successful state in these two keys
            // is overwritten; the stored credential text is left as it was.
            editor.putInt("dropbox", 0);
            editor.putBoolean("dropbox_continue", false);
            editor.apply();
         }
      }

   }
}
