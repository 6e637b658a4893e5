/*
 * Handles a click on the login screen, choosing its behaviour from the action code fixed at
 * construction. Code 0 shows a loading dialog and starts Google sign-in. Code 1 closes the
 * activity with a slide animation. Any other code dismisses the connection dialog, launches
 * another app's splash activity by explicit component name, and one second later posts an
 * ExpenseOpenRunnable.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityDailyExpenses4Login;

public final class LoginButtonListener implements View.OnClickListener {
   public final int action;
   public final ActivityDailyExpenses4Login activity;

   public LoginButtonListener(ActivityDailyExpenses4Login activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ActivityDailyExpenses4Login activity = this.activity;
      switch(action) {
         case 0:
            Log.i("DAILY_EXPENSES_4", "signInWithGoogle()");
            LoadingDialogFragment dialog = LoadingDialogFragment.newGoogleInstance("");
            dialog.show(activity.getSupportFragmentManager(), "");
            // The shown dialog is handed to CallbackHandler along with the activity, so the
            // sign-in callback can reach it.
            CredentialHelper.requestSignIn(activity, new CallbackHandler(0, activity, dialog));
            return;
         case 1:
            activity.finish();
            activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
            return;
         default:
            activity.connectionDialog.dismiss();

            Log.i("DAILY_EXPENSES_4", "openDailyExpenses4()");
            // A finishing activity must not start a new one, so the launch is skipped once the
            // dismissal has run.
            if (activity.isFinishing()) {
               return;
            }

            try {
               Intent intent = new Intent("android.intent.action.MAIN");
               // Setting the explicit component targets that one activity. If the app is not
               // installed, startActivity throws ActivityNotFoundException, which is only logged
               // below.
               intent.setComponent(new ComponentName("com.encodemx.gastosdiarios4", "com.encodemx.gastosdiarios4.ActivitySplash"));
               intent.putExtra("from_database_exported", true);
               intent.setType("text/plain");
               activity.startActivity(intent);
               (new Handler(activity.getMainLooper())).postDelayed(new ExpenseOpenRunnable(activity, 1), 1000L);
               return;
            } catch (ActivityNotFoundException e) {
               Log.e("DAILY_EXPENSES_4", "error: " + e.getMessage());
               return;
            }
      }
   }
}
