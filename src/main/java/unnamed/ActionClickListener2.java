/*
 * Runs one of nineteen click actions, picked by actionId: cases 0 to 17, plus a default branch for
 * every other value. Each branch casts owner, argument and argument2 to the types that branch
 * expects, so whoever builds the listener must pair the id with matching objects, or onClick
 * throws ClassCastException. Several branches follow the same pattern of acting on the database or
 * a fragment, closing a cursor and dismissing a dialog. The three delete branches animate the row,
 * then post a runnable on the main looper after the animation_delete_delay resource, so that work
 * starts only once the animation has had that time.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Set;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityDailyExpenses4Login;
import mic.app.gastosdiarios.activities.ActivityEditCategories;
import mic.app.gastosdiarios.activities.ActivityLicenseRegister;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.activities.ActivityShowImage;
import mic.app.gastosdiarios.activities.ActivityShowPdf;
import mic.app.gastosdiarios.activities.ActivityStore;

import org.json.JSONObject;

/**
 * A single listener type serves many screens; all four fields are final, so the action and its
 * targets are fixed when the listener is constructed and cannot change between clicks.
 */
public final class ActionClickListener2 implements View.OnClickListener {
   public final Object argument2;
   /**
    * First extra input of the chosen action; depending on the branch it is an EditText, TextView,
    * Dialog, Cursor, View, String or Context.
    */
   public final Object argument;
   /**
    * Selects the branch in onClick; 0 to 17 have their own cases and every other value, including
    * negatives, runs the backup deletion request in the default branch.
    */
   public final int actionId;
   /**
    * The activity, fragment or helper the action works on; its runtime class must match the cast
    * in the branch chosen by actionId.
    */
   public final Object owner;

   /**
    * Parameters arrive as id, owner, argument, argument2, which is not the order the fields are
    * declared in, so callers must follow this signature.
    */
   public ActionClickListener2(int actionId, Object owner, Object argument, Object argument2) {
      this.actionId = actionId;
      this.owner = owner;
      this.argument = argument;
      this.argument2 = argument2;
   }

   @Override
   public final void onClick(View view) {
      int actionId = this.actionId;
      // index is used only by case 7, as the loop position over the backup files.
      int index = 0;
      Object argument2 = this.argument2;
      Object argument = this.argument;
      Object owner = this.owner;
      switch(actionId) {
         case 0: {
            ActivityDailyExpenses4Login login = (ActivityDailyExpenses4Login)owner;
            EditText emailText = (EditText)argument;
            EditText passwordText = (EditText)argument2;
            int flag = ActivityDailyExpenses4Login.DEFAULT_FLAG;
            String email = emailText.getText().toString();
            String password = passwordText.getText().toString();
            // Email is checked before password, so when both are empty only the email field shows
            // an error; whitespace-only text counts as filled in, and the request runs only when
            // both fields are non-empty.
            if (email.isEmpty()) {
               emailText.setError(login.getString(R.string.de4_message_error_email));
            } else if (password.isEmpty()) {
               passwordText.setError(login.getString(R.string.message_attention_08));
            } else {
               login.requestSearchUser2(emailText.getText().toString(), 0, passwordText.getText().toString());
            }
            break;
         }
         case 1: {
            ActivityEditCategories categories = (ActivityEditCategories)owner;
            TextView accountView = (TextView)argument;
            Dialog dialog = (Dialog)argument2;
            int defaultValue = ActivityEditCategories.DEFAULT_VALUE;
            String account = accountView.getText().toString();
            // When the text still equals the spinner placeholder, no account was chosen, so a
            // warning is shown and the dialog stays open for another choice.
            if (account.equals(categories.getString(R.string.spinner_text))) {
               categories.dialogHelper.showDialog(R.string.message_attention_17, R.layout.dialog_attention, "");
            } else {
               Cursor cursor = categories.queryCategories();
               int copied;
               // copied counts only the inserted categories. An empty query shows a warning but
               // still runs the reset steps below, and the success toast appears only when copied
               // is above zero.
               if (cursor.moveToFirst()) {
                  copied = 0;
                  do {
                     String category = categories.database.readString(cursor, "category");
                     String icon = categories.database.readString(cursor, "icon");
                     String sign = categories.database.readString(cursor, "sign");
                     // copy each selected category into the chosen account unless it is already there
                     if (categories.database.readBoolean(cursor, "selected")
                             && !categories.database.categoryExists(category, account, categories.getSign())) {
                        copied++;
                        categories.database.saveCategory(0, account, category, icon, sign);
                     }
                  } while(cursor.moveToNext());
               } else {
                  categories.dialogHelper.showDialog(R.string.message_attention_23, R.layout.dialog_attention, "");
                  copied = 0;
               }

               // The cursor is closed before the screen switches to the target account, leaves
               // edit mode and reloads the list. This happens whether or not anything was copied.
               cursor.close();
               categories.accountName = account;
               categories.accountText.setText(account);
               categories.clearSelection();
               categories.setEditMode(false);
               categories.refreshList();
               if (copied > 0) {
                  categories.prefsHelper.showToast(R.string.message_toast_01);
               }

               dialog.dismiss();
            }
            break;
         }
         case 2: {
            ActivityEditCategories categories = (ActivityEditCategories)owner;
            Dialog dialog = (Dialog)argument;
            View rowView = (View)argument2;
            int defaultValue = ActivityEditCategories.DEFAULT_VALUE;
            // The dialog closes first. The row is then removed from table_categories by
            // categoryId, and the delete toast and animation are shown before the delayed runnable
            // runs.
            dialog.dismiss();
            IntPrefs.logEvent(categories.prefs, "new_category", "delete_category");
            categories.database.deleteRows("table_categories", "_id='" + categories.categoryId + "'");
            categories.prefsHelper.showToast(R.string.message_toast_02);
            rowView.startAnimation(AnimationUtils.loadAnimation(categories, R.anim.delete));
            (new Handler(Looper.getMainLooper())).postDelayed(new CategoryDeleteRunnable(categories, 1), ((Context)categories.prefsHelper.context).getResources().getInteger(R.integer.animation_delete_delay));
            break;
         }
         case 3: {
            String[] recipients = new String[1];
            ActivityLicenseRegister register = (ActivityLicenseRegister)owner;
            EditText messageText = (EditText)argument;
            Dialog dialog = (Dialog)argument2;
            int resultNone = ActivityLicenseRegister.RESULT_NONE;
            // The body is the typed message, a line holding a single space, then the footer. For
            // example, the message Hi becomes "Hi", a newline, a space, a newline, then the footer
            // text.
            String body = messageText.getText().toString() + "\n \n" + register.versionHelper.getEmailFooter();
            // ACTION_SEND with type message/rfc822 asks for an email-capable app, and the chooser
            // lets the user pick one. EXTRA_EMAIL takes a String array, hence the one-element
            // recipients array.
            Intent intent = new Intent("android.intent.action.SEND");
            recipients[0] = register.getString(R.string.support_email);
            intent.putExtra("android.intent.extra.EMAIL", recipients);
            intent.putExtra("android.intent.extra.SUBJECT", register.versionHelper.getEmailSubject());
            intent.putExtra("android.intent.extra.TEXT", body);
            intent.setType("message/rfc822");
            register.startActivity(Intent.createChooser(intent, register.getString(R.string.app_name)));
            dialog.dismiss();
            break;
         }
         case 4: {
            ActivityMain main = (ActivityMain)owner;
            TextView currencyView = (TextView)argument;
            Dialog dialog = (Dialog)argument2;
            CardViewsState cardViewsState = ActivityMain.appHelper;
            String isoCode = currencyView.getText().toString();
            // Only a real currency selection proceeds; the spinner placeholder shows
            // currency_message and leaves the dialog open.
            if (!isoCode.equals(main.getString(R.string.spinner_text))) {
               DatabaseHelper database = main.database;
               Cursor cursor = database.queryTable("table_accounts", "*", "iso_code");
               SQLiteDatabase writableDatabase = database.getWritableDatabase();
               if (cursor.moveToFirst()) {
                  do {
                     String account = database.readString(cursor, "account");
                     // accounts without a currency get the chosen one, along with their movements
                     if (database.readString(cursor, "iso_code").isEmpty()) {
                        ContentValues values = new ContentValues();
                        values.put("account", account);
                        values.put("iso_code", isoCode);
                        // The account table update binds the name as a query argument. The
                        // movements update builds its where clause as text, so single quotes are
                        // doubled there: the account O'Neil gives account='O''Neil'.
                        writableDatabase.update("table_accounts", values, "account=?", new String[]{account});
                        database.updateColumn("table_movements", "iso_code", isoCode, StringHelper.concat("account='", account.replace("'", "''"), "'"));
                     }
                  } while(cursor.moveToNext());
               }

               cursor.close();
               // selectCurrency runs only after every account without an iso_code has been given
               // isoCode.
               main.database.selectCurrency(isoCode);
               main.settings.showToast(R.string.message_toast_01);
               dialog.dismiss();
            } else {
               main.dialogs.showDialog(R.string.currency_message, R.layout.dialog_attention, "");
            }
            break;
         }
         case 5: {
            Activity activity = (ActivityStore)owner;
            Dialog dialog = (Dialog)argument;
            StoreItem item = (StoreItem)argument2;
            int defaultState = ActivityStore.DEFAULT_STATE;
            dialog.dismiss();
            String packName = item.packName;
            // -1 is Activity.RESULT_OK; the caller gets the pack name under the
            // icon_store_purchased_pack extra.
            activity.setResult(-1, (new Intent()).putExtra("icon_store_purchased_pack", packName));
            activity.finish();
            // The transition override is called right after finish so that closing uses the
            // right_in and right_out animations.
            activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
            break;
         }
         case 6: {
            AttachmentContext attachments = (AttachmentContext)owner;
            Dialog dialog = (Dialog)argument;
            FileTypeUtils file = (FileTypeUtils)argument2;
            dialog.dismiss();
            String path = file.path;
            // PDF paths open in ActivityShowPdf and all other paths in ActivityShowImage; both
            // receive the path as attachment and draft set to true.
            boolean isPdf = FileTypeUtils.isPdf(path);
            Context context = attachments.context;
            if (isPdf) {
               int pageIndex = ActivityShowPdf.DEFAULT_PAGE_INDEX;
               context.startActivity((new Intent(context, ActivityShowPdf.class)).putExtra("attachment", path).putExtra("draft", true));
            } else {
               int flags = ActivityShowImage.NO_FLAGS;
               context.startActivity((new Intent(context, ActivityShowImage.class)).putExtra("attachment", path).putExtra("draft", true));
            }
            break;
         }
         case 7: {
            BackupsDialogFragment fragment = (BackupsDialogFragment)owner;
            Context context = (Context)argument;
            Dialog dialog = (Dialog)argument2;
            // The toast is shown before the work starts, so the user sees it while the folder is
            // being cleared.
            Toast.makeText(context, R.string.message_toast_15, Toast.LENGTH_LONG).show();
            Activity activity = (Activity)context;
            (new ExpenseUtils(context, 24)).run();
            new File(context.getDatabasePath("database").toString());
            FileManager fileManager = new FileManager(context, 13);
            File backupsFolder = fileManager.getBackupsFolder();
            fileManager.getTemporaryFolder();
            // listFiles returns null when the folder cannot be listed, so the null check avoids a
            // crash. Only the folder's direct entries are passed to delete, and the results of
            // delete are not checked.
            if (backupsFolder.exists()) {
               File[] files = backupsFolder.listFiles();
               if (files != null) {
                  int length = files.length;
                  for (; index < length; index++) {
                     files[index].delete();
                  }
               }
            }

            // The fragment's list is emptied and the adapter notified whether or not each delete
            // succeeded, so the screen always shows an empty list afterwards.
            fragment.files.clear();
            fragment.adapter.notifyDataSetChanged();
            dialog.dismiss();
            break;
         }
         case 8: {
            BudgetsFragment fragment = (BudgetsFragment)owner;
            Cursor cursor = (Cursor)argument;
            Dialog dialog = (Dialog)argument2;
            // The cursor is closed and the dialog dismissed before loadBudgets, which runs only
            // when loading is set.
            cursor.close();
            dialog.dismiss();
            if (fragment.loading) {
               fragment.loadBudgets();
            }
            break;
         }
         case 9: {
            CalendarFragment fragment = (CalendarFragment)owner;
            Cursor cursor = (Cursor)argument;
            String date = (String)argument2;
            // Nothing happens until stateHelper reports ready; when it is ready, an empty cursor
            // shows a warning instead of the share dialog.
            if (fragment.stateHelper.isReady()) {
               if (cursor.getCount() > 0) {
                  ShareDialogFragment shareDialog = ShareDialogFragment.create(fragment.context);
                  String filterText = fragment.dateHelper.formatDate(date);
                  ShareFileHelper exporter = shareDialog.exporter;
                  // The format falls back to XLS when share_format is not stored. It must be set
                  // before buildFileName, which takes it as input.
                  exporter.format = exporter.prefs.getString("share_format", "XLS");
                  exporter.sortOrder = 0;
                  exporter.reportType = 0;
                  StringBuilder builder = new StringBuilder();
                  Context context = exporter.context;
                  ResourceTextHelper.appendString(context, R.string.title_calendar, builder, " (");
                  // The title becomes the calendar title, " (", the detail string, then ")".
                  exporter.title = builder.append(context.getString(R.string.detail)).append(")").toString();
                  exporter.filterText = filterText;
                  exporter.fileName = exporter.buildFileName(exporter.format);
                  exporter.headers = exporter.getHeaderLabels();
                  // Headers, the movement list and the signed rows are all built from the same
                  // cursor, in that order.
                  exporter.movements = exporter.buildMovementList(cursor);
                  exporter.rows = exporter.buildSignedRows(cursor);
                  exporter.analytics.logEvent("file_from_agenda_detail_1", "export_file_category");
                  shareDialog.b0(fragment.getParentFragmentManager(), "");
               } else {
                  fragment.dialogHelper.showDialog(R.string.message_attention_23, R.layout.dialog_attention, "");
               }
            }
            break;
         }
         case 10: {
            CalendarFragment fragment = (CalendarFragment)owner;
            Cursor cursor = (Cursor)argument;
            Dialog dialog = (Dialog)argument2;
            // updateCalendar runs only when needsRefresh is set, and before the cursor is closed.
            if (fragment.needsRefresh) {
               fragment.updateCalendar();
            }

            cursor.close();
            dialog.dismiss();
            break;
         }
         case 11: {
            CurrencyFormatFragment fragment = (CurrencyFormatFragment)owner;
            String isoCode = (String)argument;
            Dialog dialog = (Dialog)argument2;
            // The chosen code is applied through updateAccountCurrency before the toast, and the
            // dialog closes last.
            fragment.database.updateAccountCurrency(isoCode);
            Toast.makeText(fragment.context, R.string.message_toast_01, Toast.LENGTH_LONG).show();
            dialog.dismiss();
            break;
         }
         case 12: {
            CurrencyFormatFragment fragment = (CurrencyFormatFragment)owner;
            Dialog dialog = (Dialog)argument;
            View rowView = (View)argument2;
            dialog.dismiss();
            // This follows the same delete-then-animate order as category deletion. The row whose
            // _id matches selectedPosition is removed before the animation starts.
            fragment.database.deleteRows("table_currencies", "_id='" + fragment.selectedPosition + "'");
            fragment.settingsStore.showToast(R.string.message_toast_02);
            // The animation starts after the row has already been deleted; the runnable waits for
            // the same delay resource as the category delete.
            rowView.startAnimation(AnimationUtils.loadAnimation(fragment.context, R.anim.delete));
            (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable(fragment, 29), ((Context)fragment.settingsStore.context).getResources().getInteger(R.integer.animation_delete_delay));
            break;
         }
         case 13: {
            FrequentRecordsFragment fragment = (FrequentRecordsFragment)owner;
            View rowView = (View)argument;
            Dialog dialog = (Dialog)argument2;
            // No database delete happens in this branch; it only animates the row, posts the
            // delayed runnable and closes the dialog.
            rowView.startAnimation(AnimationUtils.loadAnimation(fragment.context, R.anim.delete));
            (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable2(fragment, 0), ((Context)fragment.utils.context).getResources().getInteger(R.integer.animation_delete_delay));
            dialog.dismiss();
            break;
         }
         case 14: {
            ReportsByCategoryFragment fragment = (ReportsByCategoryFragment)owner;
            Cursor cursor = (Cursor)argument;
            Dialog dialog = (Dialog)argument2;
            // refreshReport runs only when hasData is set; the cursor is closed either way.
            if (fragment.hasData) {
               fragment.refreshReport();
            }

            cursor.close();
            dialog.dismiss();
            break;
         }
         case 15: {
            ReportsByDateFragment fragment = (ReportsByDateFragment)owner;
            Cursor cursor = (Cursor)argument;
            Dialog dialog = (Dialog)argument2;
            // resetViews runs only when accountSelected is set; the cursor and dialog are closed
            // either way.
            if (fragment.accountSelected) {
               fragment.resetViews();
            }

            cursor.close();
            dialog.dismiss();
            break;
         }
         case 16: {
            ObjectHolder holder = (ObjectHolder)owner;
            View bannerView = (View)argument;
            AnalyticsEvent event = (AnalyticsEvent)argument2;
            // The stored stats are loaded, passed through copyWith with the listed values and
            // saved back. Only then is the banner hidden and the usage_disable event sent.
            holder.saveStats(UsageStats.copyWith(holder.loadStats(), 0, 0, 0L, 0, 0L, 0, 0L, 127));
            bannerView.setVisibility(View.GONE);
            Set events = AnalyticsEvent.KNOWN_EVENTS;
            event.send("usage_disable", "", null, false, false);
            break;
         }
         case 17: {
            ViewHolder holder = (ViewHolder)owner;
            Dialog dialog = (Dialog)argument;
            String value = (String)argument2;
            // The dialog closes before submit. The boolean result picks an information dialog on
            // success and an attention dialog on failure.
            dialog.dismiss();
            boolean submitted = ((FocusTransactionManager)holder.manager).submit(value);
            DialogHelper dialogs = (DialogHelper)holder.dialogs;
            if (submitted) {
               dialogs.showDialog(R.string.message_information_02, R.layout.dialog_information, "");
            } else {
               dialogs.showDialog(R.string.message_attention_04, R.layout.dialog_attention, "");
            }
            break;
         }
         default: {
            BackupDialogController controller = (BackupDialogController)owner;
            Dialog dialog = (Dialog)argument;
            Dialog parentDialog = (Dialog)argument2;
            controller.getClass();
            Log.i("SERVER_RESPONSE", "requestDeleteBackups()");
            // The loading dialog is shown before the request is built. CallbackHandler receives
            // the first dialog, and the two RequestCallbacks take the same client and handler in
            // opposite order: one is passed as the success callback, errorCallback as the error
            // callback.
            controller.showLoadingDialog(R.string.message_progress_07);
            HttpClient client = new HttpClient(controller.context);
            CallbackHandler handler = new CallbackHandler(24, dialog, controller);
            Log.i("REQUEST_BACKUPS_S3", "deleteAll(): https://backend.example/backups/delete-all");
            JSONObject body = client.buildRequestBody();
            RequestCallback callback = new RequestCallback(handler, client);
            RequestCallback errorCallback = new RequestCallback(client, handler);
            // The request is queued, not awaited, so the parent dialog below is dismissed at once,
            // before any response arrives.
            ExceptionFactory2.enqueue(new BackendRequest(client, body, callback, errorCallback));
            parentDialog.dismiss();
         }
      }

   }
}
