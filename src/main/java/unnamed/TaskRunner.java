package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Runs work on its executor. Also finds the Google account e-mail for the backups: the one found
 * earlier in this run, else the stored last_email, else a background credential lookup.
 */
public final class TaskRunner {
    public static final Object PENDING = new Object();
    public static final Object ENABLED = new Object();
    public static final Object INT_TYPE = Integer.TYPE;
    public static String loggedEmail;

    public Executor executor;

    public final void execute(Runnable task) {
        executor.execute(task);
    }

    /** Hands the account e-mail to callback as (true, email), looking it up when none is known. */
    public static void runWithCredentials(Context context, AuthCallback callback) {
        String email = loggedEmail;
        if (email == null) {
            email = new ExpenseUtils(context, 24).getStorePreferences().getString("last_email", null);
            loggedEmail = email;
        }
        if (email != null) {
            callback.invoke(Boolean.TRUE, email);
            return;
        }
        TaskLauncher.launch(ScopeFactory.create(ScopeDispatchers.dispatcher), null, null,
                new SuspendTask(context, callback, null, 12), 3);
    }
}
