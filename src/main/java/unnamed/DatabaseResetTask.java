/*
 * Resets the app database off the main thread, then reports the outcome on it, as two stages of
 * one Runnable picked by mode. Mode 0 runs the reset, clears the holder's flag on a
 * RuntimeException, and posts a mode 1 task to the main looper. Mode 1 shows a success or retry
 * toast based on that flag and dismisses the progress dialog. Mode 0 never sets the flag to true,
 * so the success toast depends on it already being true.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import mic.app.gastosdiarios.R;

public final class DatabaseResetTask implements Runnable {

    public final int mode;
    public final ReminderScheduler holder;

    public DatabaseResetTask(ReminderScheduler receiver, int mode){

        this.mode = mode;
        this.holder = receiver;
    }

    @Override
    public final void run() {

        int mode = this.mode;
        ReminderScheduler holder = this.holder;

        switch (mode) {

            case 0 :
            {
                try
                {
                    Context context = (Context) holder.value;
                    DatabaseHelper helper = new DatabaseHelper(context);

                    helper.reset();

                } catch (RuntimeException runtimeException)
                {
                    String message = runtimeException.getMessage();

                    Log.i("RESET_DATABASE", "error: " + message);

                    // The flag is the only way the reset stage passes its outcome to the reporting
                    // stage.
                    holder.flag = false;
                }

                // Report the result back on the main thread
                Handler handler = new Handler(Looper.getMainLooper());
                // The mode 1 task shares the same holder, so the main-thread stage reads the flag
                // set here.
                Object obj = (Object) new DatabaseResetTask(holder, 1);
                handler.post((Runnable) obj);

                break;
            }

            default:
            {
                ExpenseUtils config = (ExpenseUtils) holder.config;

                config.showToast(holder.flag? R.string.message_toast_04 : R.string.message_error_try_again);

                // The progress dialog is dismissed after the toast whether the reset succeeded or
                // failed.
                ProgressDialog ref = (ProgressDialog) holder.holder;

                ref.dismiss();
                break;
            }

        }
    }
}
