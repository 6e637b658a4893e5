/*
 * Runs one of many unrelated UI actions when a view is clicked. The integer action code given at
 * construction picks the action, and target and extra are untyped arguments that each case casts
 * to the type it needs. The same class serves dialog buttons, list pickers, the password screen,
 * calendar and report exports, record deletion and banners across several activities and
 * fragments. Case 9 opens a calendar-day detail dialog and fills the fragment's pendingList and
 * tempList. It wires the export button to a new instance with code 10, which reads those same
 * lists, so 10 relies on 9 having run. A target or extra of the wrong type for the code fails with
 * a ClassCastException at click time.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.function.Consumer;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityCardViews;
import mic.app.gastosdiarios.activities.ActivityEditRecords;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.activities.ActivityPassword;
import mic.app.gastosdiarios.activities.ActivityStore;
import mic.app.gastosdiarios.google.DriveV3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a fixed triple and chooses the behavior on every click, so one instance always performs
 * the same action on the same two objects.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; codes 0 to 22 have their own cases and any other value falls to
     * the backup confirmation branch.
     */
    public final int action;
    /**
     * Object the action works on; its required type depends on the code, e.g. ActivityPassword for
     * 3 and 4 or CalendarFragment for 9 and 10.
     */
    public final Object target;
    /**
     * Second argument, usually the dialog to dismiss or the view involved; case 10 expects the
     * date String and case 16 a Cursor.
     */
    public final Object extra;

    public ActionClickListener(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        // Locals used by case 20: 8 is View.GONE, and showDetails starts at 1 (show) and is
        // cleared when the toggle view is already visible.
        int gone = 8;
        int showDetails = 1;
        Object extra = this.extra;
        Object target = this.target;
        switch (action) {
            // Resets the card layout: deletes every row in table_cardviews, reinserts the
            // defaults, then closes the dialog and the activity with a slide animation.
            case 0:
                ActivityCardViews activityCardViews = (ActivityCardViews) target;
                Dialog dialog = (Dialog) extra;
                int defaultFlag = ActivityCardViews.DEFAULT_FLAG;
                Toast.makeText(activityCardViews, R.string.message_restarted_views, 1).show();
                activityCardViews.databaseHelper.getClass();
                // A failed delete is only reported through the helper's message, and the reset
                // continues with the default rows.
                try {
                    activityCardViews.databaseHelper.getWritableDatabase().delete("table_cardviews", null, null);
                } catch (SQLiteException e) {
                    activityCardViews.databaseHelper.showMessage(e.getMessage());
                }
                activityCardViews.databaseHelper.insertDefaultMovements();
                dialog.dismiss();
                activityCardViews.finish();
                activityCardViews.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return;
            // The dialog is dismissed before the activity finishes, so it is not left attached to
            // a closing window.
            case 1:
                ActivityEditRecords activityEditRecords = (ActivityEditRecords) target;
                Dialog dialog2 = (Dialog) extra;
                int zeroValue = ActivityEditRecords.ZERO_VALUE;
                dialog2.dismiss();
                activityEditRecords.finish();
                return;
            case 2:
                // Opens a currency picker: options come from getCurrencyOptions called with XXX
                // and are shown in a list dialog. The item listener receives those options, the
                // target TextView and the dialog.
                ActivityMain activityMain = (ActivityMain) target;
                TextView textView = (TextView) extra;
                ArrayList currencyOptions = activityMain.database.getCurrencyOptions("XXX");
                Dialog listDialog = activityMain.dialogs.buildDialog(R.layout.dialog_listview, true);
                ListView currencyListView = ((ThemeHelper) activityMain.dialogs.themeHelper).styleListView(R.id.listView);
                currencyListView.setAdapter(new ListAdapter2(activityMain, currencyOptions, 3));
                currencyListView.setOnItemClickListener(new ActionItemClickListener(currencyOptions, textView, listDialog, 1));
                return;
            // Compares the typed text with the stored password; a match opens the main activity
            // and ends the click there.
            case 3:
                ActivityPassword activityPassword = (ActivityPassword) target;
                EditText editText = (EditText) extra;
                int noFlags = ActivityPassword.NO_FLAGS;
                String entered = editText.getText().toString();
                if (activityPassword.storedPassword.equals(entered)) {
                    activityPassword.openMainActivity();
                    return;
                }
                // On a mismatch, the inputs 1, 2 and 3 each set one of three flags that persist
                // across attempts, in any order. Once all three are true, the padlock image
                // becomes clickable; e.g. entering 2, then 1, then 3 enables it. Every mismatch
                // ends with toast 07.
                if (entered.equals("1")) {
                    activityPassword.unlocked = true;
                }
                if (entered.equals("2")) {
                    activityPassword.recovering = true;
                }
                if (entered.equals("3")) {
                    activityPassword.showPassword = true;
                }
                if (activityPassword.unlocked && activityPassword.recovering && activityPassword.showPassword) {
                    activityPassword.padlockImage.setClickable(true);
                }
                activityPassword.settingsStore.showToast(R.string.message_toast_07);
                return;
            // Sends the saved password to the saved recovery e-mail address. With an address, it
            // shows a progress dialog, builds a JSON body and posts it asynchronously; without
            // one, it shows an error. The confirming dialog is dismissed in both cases.
            case 4:
                ActivityPassword activityPassword2 = (ActivityPassword) target;
                Dialog dialog3 = (Dialog) extra;
                int noFlags2 = ActivityPassword.NO_FLAGS;
                Log.i("ACTIVITY_PASSWORD", "requestSendPassword()");
                String email = activityPassword2.prefs.getString("password_email", "");
                String savedPassword = activityPassword2.prefs.getString("password", "");
                // The empty-string default means a missing key is treated the same as an address
                // that was never set.
                if (!email.isEmpty()) {
                    SignInRequest emailDialog = LoadingDialogFragment.newEmailInstance(email);
                    emailDialog.show(activityPassword2.getSupportFragmentManager(), "");
                    RequestEmailService requestEmailService = new RequestEmailService(activityPassword2, 0);
                    ExchangeRateCallback exchangeRateCallback = new ExchangeRateCallback(0, activityPassword2, emailDialog, email);
                    savedPassword.getClass();
                    Log.i("REQUEST_EMAIL", "sendPassword(): https://api.example/email/send");
                    JSONObject body = new JSONObject();
                    // If any put throws, the error is logged and the partly filled body is still
                    // posted below.
                    try {
                        String appName = activityPassword2.getString(R.string.app_name);
                        appName.getClass();
                        body.put("email", email);
                        body.put("password", savedPassword);
                        body.put("subject", appName + ": " + activityPassword2.getString(R.string.password_recover));
                        body.put("message", activityPassword2.getString(R.string.password_text_2) + " " + savedPassword);
                        body.put("icon_name", "daily_expenses_3");
                        body.put("app_name", appName);
                        body.put("title", activityPassword2.getString(R.string.password_recover));
                        body.put("language", Locale.getDefault().getLanguage());
                    } catch (JSONException e) {
                        TextBuilder.logError("Failed to get json password: : ", e.getMessage(), "SERVER_RESPONSE");
                    }
                    // Results come back through two callbacks, both wrapping exchangeRateCallback,
                    // which holds the progress dialog and the address.
                    ExceptionFactory2.execute(new JsonPostTask(requestEmailService, body, new ExchangeRateCallback(9, requestEmailService, exchangeRateCallback, email), new CallbackAdapter(requestEmailService, exchangeRateCallback, 20)));
                } else {
                    activityPassword2.activityHelper.showMessage(R.string.message_error_try_again, R.layout.dialog_attention, "requestSendPassword(): " + activityPassword2.getString(R.string.message_email_empty));
                }
                dialog3.dismiss();
                return;
            // Opens the system application details settings page for this app, using a package URI
            // built from getPackageName, then closes the dialog.
            case 5:
                DialogHelper permissionHelper = (DialogHelper) target;
                Dialog dialog4 = (Dialog) extra;
                permissionHelper.getClass();
                Intent settingsIntent = new Intent();
                settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Activity activity = (Activity) permissionHelper.host;
                settingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(settingsIntent);
                dialog4.dismiss();
                return;
            // Selects the tapped day in the date picker. The day number is parsed from the cell
            // text, while month and year come from the page currently shown. selectedDate is then
            // built from the padded day, a slash, the padded month, a slash and the year.
            case 6:
                CalendarPickerDialog pickerDialog = (CalendarPickerDialog) target;
                TextView dayView = (TextView) extra;
                ExpenseUtils expenseUtils = pickerDialog.utils;
                String dayText = dayView.getText().toString();
                expenseUtils.getClass();
                pickerDialog.selectedDay = ExpenseUtils.parseIntSafe(dayText);
                pickerDialog.selectedMonth = pickerDialog.shownMonth;
                pickerDialog.selectedYear = pickerDialog.shownYear;
                ExpenseUtils expenseUtils2 = pickerDialog.utils;
                int selectedDay = pickerDialog.selectedDay;
                expenseUtils2.getClass();
                String dayString = ExpenseUtils.padTwoDigits(selectedDay);
                ExpenseUtils expenseUtils3 = pickerDialog.utils;
                int selectedMonth = pickerDialog.selectedMonth;
                expenseUtils3.getClass();
                pickerDialog.selectedDate = dayString + "/" + ExpenseUtils.padTwoDigits(selectedMonth) + "/" + pickerDialog.selectedYear;
                pickerDialog.textDate.setText(pickerDialog.utils.formatDate(pickerDialog.selectedDate));
                // The previous cell's highlight is cleared before the new cell gets it, and the
                // new cell becomes selectedDayView so the next tap clears it. selectedDayView must
                // already be non-null here.
                pickerDialog.selectedDayView.setBackgroundResource(0);
                dayView.setBackgroundResource(pickerDialog.colorHelper.getSelectedBackground());
                pickerDialog.selectedDayView = dayView;
                return;
            // Ends the Drive screen: logs the end of the session, closes the dialog and finishes
            // the activity.
            case 7:
                DriveV3 driveV3 = (DriveV3) target;
                Dialog dialog5 = (Dialog) extra;
                DriveV3.logInfo("Session is over...");
                dialog5.dismiss();
                driveV3.finish();
                return;
            // Delegates to the budgets fragment, passing it the dialog the values are saved from.
            case 8:
                ((BudgetsFragment) target).saveBudget((Dialog) extra);
                return;
            // Builds the detail dialog for one calendar cell, but only when stateHelper allows a
            // click; otherwise the click does nothing.
            case 9:
                CalendarFragment calendarFragment = (CalendarFragment) target;
                CalendarCell calendarCell = (CalendarCell) extra;
                String cellDate = calendarCell.date;
                double cellTotal = calendarCell.total;
                if (calendarFragment.stateHelper.canClick()) {
                    calendarFragment.needsRefresh = false;
                    Dialog detailDialog = calendarFragment.dialogHelper.buildDialog(R.layout.dialog_list_detail, true);
                    ListView detailList = ((ThemeHelper) calendarFragment.dialogHelper.themeHelper).styleListViewWithMode(R.id.listDetail, 5);
                    TextView textTotal = ((ThemeHelper) calendarFragment.dialogHelper.themeHelper).styleTotalText(R.id.textTotal);
                    View buttonExport = ((ThemeHelper) calendarFragment.dialogHelper.themeHelper).styleButton(R.id.buttonExport);
                    View buttonClose = ((ThemeHelper) calendarFragment.dialogHelper.themeHelper).styleButton(R.id.buttonClose);
                    textTotal.setText(calendarFragment.currencyFormatter.format(cellTotal));
                    TextView textCurrencyUsed = ((ThemeHelper) calendarFragment.dialogHelper.themeHelper).styleTextView(R.id.textCurrencyUsed);
                    // The currency line is shown only when conversion is enabled; it holds the
                    // currency_used label, a space and the currency code.
                    if (calendarFragment.currencyFormatter.isConversionEnabled()) {
                        StringBuilder currencyText = new StringBuilder();
                        StringBuilderUtils.appendString(calendarFragment.context, R.string.currency_used, currencyText, " ");
                        currencyText.append(calendarFragment.currencyFormatter.getCurrencyCode());
                        textCurrencyUsed.setText(currencyText.toString());
                        textCurrencyUsed.setVisibility(View.VISIBLE);
                    } else {
                        textCurrencyUsed.setVisibility(View.GONE);
                    }
                    // Both lists belong to the fragment and are refilled from scratch, so a later
                    // export covers only this cell's rows.
                    ArrayList pendingList = calendarFragment.pendingList;
                    pendingList.clear();
                    ArrayList tempList = calendarFragment.tempList;
                    tempList.clear();
                    DatabaseHelper accountDatabase = calendarFragment.accountDatabase;
                    // This first query over all included accounts is never shown as is: it is
                    // closed and replaced in both branches below.
                    Cursor movements = accountDatabase.queryWithOrder("table_movements", "*", accountDatabase.accountsWhereClause(), "");
                    if (calendarFragment.showIncome || calendarFragment.showExpense) {
                        // An agenda_sign of * means both signs. Any other value adds a sign
                        // filter, plus a category filter unless the fragment's category equals the
                        // localized all label.
                        String agendaSign = calendarFragment.preferences.getString("agenda_sign", "*");
                        // Restricts rows to the tapped cell's date, which is placed between quotes
                        // as given.
                        String where = calendarFragment.accountDatabase.accountsWhereClause() + " AND date='" + cellDate + "'";
                        if (!agendaSign.equals("*")) {
                            if (calendarFragment.category.equals(calendarFragment.context.getString(R.string.all))) {
                                where = StringConcat.concat(where, " AND sign='", agendaSign, "'");
                            } else {
                                StringBuilder whereBuilder = new StringBuilder();
                                whereBuilder.append(where);
                                whereBuilder.append(" AND sign='");
                                whereBuilder.append(agendaSign);
                                whereBuilder.append("' AND category= '");
                                // Quotes in the category name are doubled so they stay inside the SQL literal
                                where = StringUtils2.appendAndBuild(whereBuilder, calendarFragment.category.replace("'", "''"), "'");
                            }
                        }
                        // Saves the filter as cursor_where with sign as cursor_order and clears
                        // sum_where, then runs that same query.
                        ColorListFiller.putString(calendarFragment.preferences, "sum_where", "");
                        ColorListFiller.putString(calendarFragment.preferences, "cursor_where", where);
                        ColorListFiller.putString(calendarFragment.preferences, "cursor_order", "sign");
                        movements.close();
                        movements = calendarFragment.accountDatabase.queryWithOrder("table_movements", "*", where, "sign");
                        // Walks the rows once, numbering them from 1 and adding to both lists in
                        // step, so index i of pendingList and tempList describes the same
                        // movement.
                        if (movements.moveToFirst()) {
                            int rowNumber = 1;
                            do {
                                String date = calendarFragment.accountDatabase.readString(movements, "date");
                                String time = calendarFragment.accountDatabase.readString(movements, "time");
                                String account = calendarFragment.accountDatabase.readString(movements, "account");
                                String category = calendarFragment.accountDatabase.readString(movements, "category");
                                String sign = calendarFragment.accountDatabase.readString(movements, "sign");
                                String detail = calendarFragment.accountDatabase.readString(movements, "detail");
                                double amount = calendarFragment.accountDatabase.readDouble(movements, "amount");
                                double expense = 0.0d;
                                // Splits amount by sign, and the displayed amount is negated for
                                // any sign other than +. E.g. amount 12.5 with sign - gives
                                // expense 12.5 and shows -12.5. A sign that is neither + nor - is
                                // shown negated but counts as neither income nor expense.
                                double income = sign.equals("+") ? amount : 0.0d;
                                if (sign.equals("-")) {
                                    expense = amount;
                                }
                                if (!sign.equals("+")) {
                                    amount = -amount;
                                }
                                pendingList.add(new String[]{String.valueOf(rowNumber), date, time, account, category, calendarFragment.currencyFormatter.formatSigned(amount), detail});
                                tempList.add(new MovementRecord(rowNumber, date, time, account, category, detail, income, expense));
                                rowNumber++;
                            } while (movements.moveToNext());
                        }
                    }
                    Cursor listCursor;
                    // When both income and expense are hidden, the lists stay empty and the
                    // adapter gets a query on month='0' instead of the day's rows.
                    if (calendarFragment.showIncome || calendarFragment.showExpense) {
                        listCursor = movements;
                    } else {
                        movements.close();
                        listCursor = calendarFragment.accountDatabase.queryWithOrder("table_movements", "*", "month='0'", "");
                    }
                    MovementCursorAdapter adapter = new MovementCursorAdapter(calendarFragment.context, listCursor, calendarFragment.accountDatabase, calendarFragment.dateHelper, calendarFragment.currencyFormatter, 0, true);
                    detailList.setAdapter(adapter);
                    detailList.setOnItemClickListener(new DetailItemClickListener(calendarFragment, adapter, textTotal, 1));
                    // Export is disabled when the shown cursor has no rows; when enabled, it runs
                    // case 10 with this cell's date.
                    if (listCursor.getCount() == 0) {
                        buttonExport.setEnabled(false);
                    }
                    buttonExport.setOnClickListener(new ActionClickListener(10, calendarFragment, cellDate));
                    buttonClose.setOnClickListener(new OkDialogClickListener(calendarFragment, detailDialog, 0));
                    return;
                }
                return;
            // Exports the rows that case 9 gathered. An empty tempList shows attention message 23;
            // otherwise the share dialog's exporter is configured and the dialog is shown.
            case 10:
                CalendarFragment calendarFragment2 = (CalendarFragment) target;
                String exportDate = (String) extra;
                ArrayList records = calendarFragment2.tempList;
                if (calendarFragment2.stateHelper.canClick()) {
                    if (!records.isEmpty()) {
                        ShareDialogFragment shareDialog = ShareDialogFragment.create(calendarFragment2.context);
                        String dateLabel = calendarFragment2.dateHelper.formatDate(exportDate);
                        ArrayList rows = calendarFragment2.pendingList;
                        ShareFileHelper shareFileHelper = shareDialog.exporter;
                        // The format comes from share_format, defaulting to XLS. It is set before
                        // buildFileName runs because that call takes the format.
                        shareFileHelper.format = shareFileHelper.prefs.getString("share_format", "XLS");
                        shareFileHelper.sortOrder = 0;
                        shareFileHelper.reportType = 0;
                        // The title is the calendar title, then the detail label in parentheses;
                        // the formatted date becomes the filter text.
                        StringBuilder titleBuilder = new StringBuilder();
                        Context context = shareFileHelper.context;
                        StringBuilderUtils.appendString(context, R.string.title_calendar, titleBuilder, " (");
                        titleBuilder.append(context.getString(R.string.detail));
                        titleBuilder.append(")");
                        shareFileHelper.title = titleBuilder.toString();
                        shareFileHelper.filterText = dateLabel;
                        shareFileHelper.fileName = shareFileHelper.buildFileName(shareFileHelper.format);
                        shareFileHelper.headers = shareFileHelper.getHeaderLabels();
                        // The exporter gets copies of both lists, so a later case 9 clearing them
                        // does not empty an export in progress.
                        shareFileHelper.movements = new ArrayList<>(records);
                        shareFileHelper.rows = new ArrayList<>(rows);
                        shareFileHelper.analytics.logEvent("file_from_agenda_detail_2", "export_file_category");
                        shareDialog.show(calendarFragment2.getParentFragmentManager(), "");
                        return;
                    }
                    calendarFragment2.dialogHelper.showMessage(R.string.message_attention_23, R.layout.dialog_attention, "");
                    return;
                }
                return;
            // Shows toolbarHelper's items as plain text rows in a list dialog; pick listener mode
            // 1 gets the items, the EditText and the dialog.
            case 11:
                ContactFragment contactFragment = (ContactFragment) target;
                EditText editText2 = (EditText) extra;
                Dialog listDialog2 = contactFragment.dialogHelper.buildDialog(R.layout.dialog_listview, true);
                ArrayList items = contactFragment.toolbarHelper.getListItems();
                ListView listView = (ListView) listDialog2.findViewById(R.id.listView);
                listView.setAdapter(new ArrayAdapter(listDialog2.getContext(), android.R.layout.simple_list_item_1, items));
                listView.setOnItemClickListener(new ListPickClickListener(contactFragment, items, editText2, listDialog2, 1));
                return;
            // Closes the cursor first, then dismisses the dialog that displayed it.
            case 12:
                ((Cursor) target).close();
                ((Dialog) extra).dismiss();
                return;
            // Applies the account choice. With no included accounts, it shows attention message 37
            // and keeps the dialog open. With exactly one, it first calls saveAccountSelection(1).
            // Then it changes the account and closes the dialog.
            case 13:
                HomeFragment homeFragment = (HomeFragment) target;
                Dialog dialog6 = (Dialog) extra;
                ArrayList includedAccounts = homeFragment.dbHelper.getIncludedAccounts();
                if (includedAccounts.isEmpty()) {
                    homeFragment.dialogBuilder.showMessage(R.string.message_attention_37, R.layout.dialog_attention, "");
                    return;
                }
                if (includedAccounts.size() == 1) {
                    homeFragment.saveAccountSelection(1);
                }
                homeFragment.changeAccount("");
                dialog6.dismiss();
                return;
            // Starts the spinner animation and writes two flags to store_values: first_open
            // becomes false and tour_add_expense true. It then posts DispatchRunnable2 mode 1 on
            // the main thread after 1000 ms.
            case 14:
                AnimatedIntroFragment animatedIntroFragment = (AnimatedIntroFragment) target;
                ImageView imageView = (ImageView) extra;
                imageView.setImageResource(R.drawable.start_spinner);
                imageView.startAnimation(animatedIntroFragment.rotateAnimation);
                SharedPreferences sharedPreferences = animatedIntroFragment.context.getSharedPreferences("store_values", 0);
                sharedPreferences.edit().putBoolean("first_open", false).apply();
                sharedPreferences.edit().putBoolean("tour_add_expense", true).apply();
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2(animatedIntroFragment, 1), 1000L);
                return;
            // Same account check as case 13, but ends by applying an empty search to the movement
            // list.
            case 15:
                MovementListFragment movementListFragment = (MovementListFragment) target;
                Dialog dialog7 = (Dialog) extra;
                ArrayList includedAccounts2 = movementListFragment.database.getIncludedAccounts();
                if (includedAccounts2.isEmpty()) {
                    movementListFragment.dialogHelper.showMessage(R.string.message_attention_37, R.layout.dialog_attention, "");
                    return;
                }
                if (includedAccounts2.size() == 1) {
                    movementListFragment.saveAccountSelection(1);
                }
                movementListFragment.applySearch("");
                dialog7.dismiss();
                return;
            // Exports the category report from the given cursor when it has rows; with zero rows,
            // it shows attention message 23 instead.
            case 16:
                ReportsByCategoryFragment reportsByCategoryFragment = (ReportsByCategoryFragment) target;
                Cursor cursor = (Cursor) extra;
                ArrayList categoryNames = ReportsByCategoryFragment.categoryNames;
                if (cursor.getCount() > 0) {
                    ShareDialogFragment shareDialog2 = ShareDialogFragment.create(reportsByCategoryFragment.context);
                    String periodLabel = reportsByCategoryFragment.buildPeriodLabel();
                    shareDialog2.exporter.prepareExport(cursor, periodLabel);
                    shareDialog2.show(reportsByCategoryFragment.getParentFragmentManager(), "");
                    return;
                }
                reportsByCategoryFragment.dialogs.showMessage(R.string.message_attention_23, R.layout.dialog_attention, "");
                return;
            // Same list-picker flow as case 11, with items from the database and pick listener
            // mode 2.
            case 17:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                EditText editText3 = (EditText) extra;
                Dialog listDialog3 = settingsFragment.dialogHelper.buildDialog(R.layout.dialog_listview, true);
                ArrayList items2 = settingsFragment.database.getListItems();
                ListView listView2 = (ListView) listDialog3.findViewById(R.id.listView);
                listView2.setAdapter(new ArrayAdapter(listDialog3.getContext(), android.R.layout.simple_list_item_1, items2));
                listView2.setOnItemClickListener(new ListPickClickListener(settingsFragment, items2, editText3, listDialog3, 2));
                return;
            // Marks the banner dismissed and hides its view.
            case 18:
                BannerState bannerState = (BannerState) target;
                View bannerView = (View) extra;
                bannerState.dismissed = true;
                bannerView.setVisibility(View.GONE);
                return;
            // Hands the consumer an intent for the store screen, flagged as opened from the icon
            // picker, with the picker activity as the intent's context.
            case 19:
                ((Consumer) target).accept(new Intent((IconPickerActivity) extra, ActivityStore.class).putExtra("icon_store_from_picker", true));
                return;
            case 20:
                View offerToggle = (View) target;
                View offerRoot = (View) extra;
                // Toggles the offer details: they are shown only when the toggle view was not visible
                if (offerToggle.getVisibility() == 0) {
                    showDetails = 0;
                }
                // Visibility is 0 (View.VISIBLE) or 8 (View.GONE), and the button label swaps with
                // it; e.g. a visible toggle hides the details and shows the details label.
                offerRoot.findViewById(R.id.offerDetails).setVisibility(showDetails != 0 ? 0 : gone);
                Button button = (Button) offerRoot.findViewById(R.id.buttonOfferDetails);
                button.setText(showDetails != 0 ? R.string.pro_offer_hide_details : R.string.pro_offer_details);
                CharSequence buttonText = button.getText();
                // After setText, the button's text is passed through ViewTextHelper.
                ViewTextHelper.getInstance().applyText(button, buttonText);
                return;
            // Deletes the movement behind a list row after closing the confirm dialog; if the
            // row's cursor is already closed, it shows an error message and stops.
            case 21:
                AttachmentHolder holder = (AttachmentHolder) target;
                ((Dialog) extra).dismiss();
                ExpenseUtils expenseUtils4 = holder.utils;
                DatabaseHelper databaseHelper = holder.database;
                if (holder.cursor.isClosed()) {
                    holder.dialogHelper.showMessage(R.string.message_error_try_again, R.layout.dialog_attention, "");
                    return;
                }
                boolean isTransfer = databaseHelper.readBoolean(holder.cursor, "transfer");
                String dateIdx = databaseHelper.readString(holder.cursor, "date_idx");
                // A transfer deletes every row with transfer='1' and the same date_idx; any other
                // record deletes only the row whose _id equals recordId.
                if (isTransfer) {
                    databaseHelper.deleteRows("table_movements", "transfer='1' AND date_idx='" + dateIdx + "'");
                } else {
                    databaseHelper.deleteRows("table_movements", TextBuilder.appendAndBuild(new StringBuilder("_id='"), holder.recordId, "'"));
                }
                expenseUtils4.showToast(R.string.message_toast_02);
                // Plays the delete animation, then posts DispatchRunnable2 mode 8 after the delay
                // in the animation_delete_delay integer resource.
                holder.itemView.startAnimation(AnimationUtils.loadAnimation(holder.context, R.anim.delete));
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2(holder, 8), ((Context) expenseUtils4.context).getResources().getInteger(R.integer.animation_delete_delay));
                return;
            // Hides the clicked view and tracks a usage_dismiss analytics event.
            case 22:
                ((View) target).setVisibility(View.GONE);
                Set registeredEvents = AnalyticsEvent.registeredEvents;
                ((AnalyticsEvent) extra).track("usage_dismiss", "", null, false, false);
                return;
            // Any other code asks for confirmation in a yes/no dialog. No runs DismissListener
            // mode 11 on that dialog. Yes passes the controller, the original dialog and the
            // confirm dialog to ActionClickListener2 with code 18.
            default:
                BackupDialogController backupDialogController = (BackupDialogController) target;
                Dialog dialog8 = (Dialog) extra;
                DialogHelper dialogHelper = backupDialogController.storage;
                Dialog confirmDialog = dialogHelper.buildDialog(R.layout.dialog_confirm, true);
                TextView textBody = ((ThemeHelper) dialogHelper.themeHelper).styleTextView(R.id.textBody);
                Button buttonOk = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonOk);
                Button buttonCancel = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonCancel);
                textBody.setText(R.string.message_question_10);
                buttonOk.setText(R.string.button_yes);
                buttonCancel.setText(R.string.button_no);
                buttonCancel.setOnClickListener(new DismissListener(confirmDialog, 11));
                buttonOk.setOnClickListener(new ActionClickListener2(18, backupDialogController, dialog8, confirmDialog));
                return;
        }
    }
}
