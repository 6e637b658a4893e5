/*
 * Runs one of several deferred actions, picked by kind, on a target with an int argument and a
 * payload; the two constructors differ only in parameter order. Kind 0 fills in week numbers for
 * movement dates and flags the work done in table_preferences. Kinds 1 and 2 forward to a future
 * handler and an ad banner callback, and kinds 3 and 4 delete an account or budget from a dialog.
 * Any other kind reads an asset descriptor into an error response for a pending call.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import mic.app.gastosdiarios.activities.ActivityUpdateTables;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;
    public final Object payload;

    public TaskRunnable3(Object target, int arg, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    public TaskRunnable3(Object target, Object payload, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int arg = this.arg;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ActivityUpdateTables tables = (ActivityUpdateTables) target;
                    Cursor cursor = (Cursor) payload;
                    SQLiteDatabase writableDatabase = tables.dbHelper.getWritableDatabase();
                    Cursor prefCursor = tables.dbHelper.runQuery("SELECT * FROM table_preferences WHERE key = 'week_is_updated'");
                    boolean hasRow = prefCursor.moveToFirst();
                    DatabaseHelper helper = tables.dbHelper;
                    boolean isUpdated;
                    // A missing flag row is saved as false, so the update runs now and later runs
                    // find the row.
                    if (hasRow) {
                        isUpdated = helper.readString(prefCursor, "value").equals("true");
                    } else {
                        helper.savePreference("week_is_updated", "false");
                        isUpdated = false;
                    }
                    prefCursor.close();
                    if (!isUpdated) {
                        Log.i("UPDATE_TABLES", "Updating...");
                        try {
                            // Each row's first column is a date; its week number is written to
                            // every movement with that date, and the row position goes to the UI
                            // thread as progress.
                            if (cursor.moveToFirst()) {
                                do {
                                    String date = cursor.getString(0);
                                    tables.utils.getClass();
                                    // Values are bound instead of being concatenated into the SQL text
                                    SQLiteStatement statement = writableDatabase.compileStatement("UPDATE table_movements SET week = ? WHERE date = ?");
                                    statement.bindString(1, String.valueOf(ExpenseUtils.weekOfYear(date)));
                                    statement.bindString(2, String.valueOf(date));
                                    statement.executeUpdateDelete();
                                    int position = cursor.getPosition();
                                    tables.runOnUiThread(new MovementUpdateTask(tables, position, arg, 1));
                                } while (cursor.moveToNext());
                            }
                            // The flag is set only after the whole loop succeeds; a
                            // RuntimeException skips it, so the next run tries again.
                            tables.dbHelper.updateColumn("table_preferences", "value", "true", "key='week_is_updated'");
                        } catch (RuntimeException e) {
                            Log.e("UPDATE_TABLES", "error: " + e.getMessage());
                        }
                    } else {
                        Log.i("UPDATE_TABLES", "Week number is updated, no changes were necessary...");
                    }
                    // The refresh is posted whether the update ran, was skipped or failed.
                    new Handler(Looper.getMainLooper()).post(new RefreshRunnable(tables, 2));
                    return;
                }
            case 1:
                ((FutureHandler) target).onFuture(arg, (ListenableFuture) payload);
                return;
            case 2:
                ((IndexedCallback) ((AdBannerHelper) target).callback).invoke(arg, payload);
                return;
            case 3:
                {
                    AccountsFragment fragment = (AccountsFragment) target;
                    Dialog dialog = (Dialog) payload;
                    // The deletion is dropped if the fragment is no longer attached or has no
                    // host.
                    if (fragment.isAttached() && fragment.host != null) {
                        fragment.deleteAccount(dialog, arg);
                    }
                    return;
                }
            case 4:
                {
                    BudgetsFragment fragment = (BudgetsFragment) target;
                    Dialog dialog = (Dialog) payload;
                    if (fragment.isAdded() && fragment.getActivity() != null) {
                        fragment.deleteBudget(dialog, arg);
                    }
                    return;
                }
            default:
                {
                    PendingCall call = (PendingCall) target;
                    AssetFileDescriptor descriptor = (AssetFileDescriptor) payload;
                    DialogHelper dialogHelper = call.helper;
                    ResponseCallback callback = call.callback;
                    // The callback is detached before the read, and the read is capped at
                    // dialogHelper.limit.
                    dialogHelper.detach(callback);
                    String text;
                    try {
                        text = ResponseDecoder.readString(descriptor, dialogHelper.limit, true);
                    } catch (IOException | UnsupportedOperationException e) {
                        callback.onError(new CallbackException("Retrieving error failed: " + e.getMessage(), 1));
                        return;
                    } catch (ReadException ex) {
                        Errors.assertionFailed("unreachable");
                        return;
                    }
                    dialogHelper.handleError(callback, arg, text);
                    return;
                }
        }
    }
}
