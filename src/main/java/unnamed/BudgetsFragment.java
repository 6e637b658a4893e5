/*
 * Shows the budgets stored in table_budgets for one selected month and year, and lets the user
 * step between months and add, edit or delete budgets. D builds the helpers, restores the month
 * and year from preferences, runs a one-time period migration and binds the list and buttons.
 * changeMonth, and saveBudget and deleteBudget after a successful write, each call loadBudgets,
 * which refreshes the list on a background executor. Every add, edit, save and delete path first
 * checks featureGate for the BUDGET operation and shows an offer with a retry callback when it is
 * not granted. The cursor opened in D backs both the adapter and the edit dialog's row lookup, and
 * E closes it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;

public class BudgetsFragment extends FragmentBase {
    /**
     * Decides whether the BUDGET operation may run. It is checked before each dialog and write in
     * this class, and its BUDGET key is cleared after a successful save or delete.
     */
    public RewardedAccess featureGate;

    /**
     * Account shown by default in a new budget dialog. It starts as the database's selected
     * account, but opening a budget for editing overwrites it with that budget's account.
     */
    public String accountName;
    /**
     * Period names from R.array.reports_03 with entry 1 removed; a budget's stored period is an
     * index into this list.
     */
    public ArrayList periodNames;
    public ListCursorAdapter budgetAdapter;
    public Context context;
    public CurrencyFormatter accountHelper;
    public Cursor cursor;
    public DialogHelper dialogHelper;
    public ExpenseUtils dateUtils;
    public boolean loading;
    /**
     * Selected month, 1 to 12. changeMonth wraps it and adjusts budgetYear, and it is persisted
     * under budget_number_month.
     */
    public int month;
    /**
     * Month name, ", " and the year, built by updateMonthLabel and saved under budget_name_month.
     */
    public String monthLabel;
    public int budgetYear;
    /**
     * _id of the budget being edited. showEditDialog sets it to 0 for a new budget, and saveBudget
     * passes it to DatabaseHelper.saveBudget.
     */
    public int selectedId;
    /**
     * Index into periodNames chosen in the dialog; a new budget starts at 3.
     */
    public int selectedPeriod;
    /**
     * Reset to 0 at the start of each loadBudgets, before the background loader runs.
     */
    public double totalAmount;
    public double budgetAmount;
    public RelativeLayout categoryLayout;
    public LinearLayout progressLayout;
    public ListView budgetList;
    public SharedPreferences preferences;
    public ProgressBar budgetProgress;
    public TextView accountSpinner;
    public TextView budgetText;
    public ImageView accountImage;
    public TextView monthText;
    public ImageView categoryImage;
    public TextView categorySpinner;
    public TextView totalText;
    public TextView periodSpinner;
    public EditText amountEdit;
    public boolean ready;
    public ThemeHelper layoutHelper;
    public DatabaseHelper databaseHelper;

    public BudgetsFragment() {
        this.ready = false;
    }

    /**
     * D reads this.context to build every helper, so this must have run before D.
     */
    @Override
    public final void B(Context context) {
        super.B(context);
        this.context = context;
    }

    /**
     * Helpers are created first because preferences comes from dateUtils, and monthText is
     * assigned before updateMonthLabel because that method writes into it.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_budgets, container, false);
        this.accountHelper = new CurrencyFormatter(this.context);
        this.databaseHelper = new DatabaseHelper(this.context);
        this.dialogHelper = new DialogHelper(this.context);
        this.dateUtils = new ExpenseUtils(this.context, 24);
        this.featureGate = new RewardedAccess(this.context, new ArgHolder(0));
        this.preferences = this.dateUtils.getStorePreferences();
        this.accountName = this.databaseHelper.getSelectedAccount();
        SharedPreferences sharedPreferences = this.preferences;
        ExpenseUtils dateUtils = this.dateUtils;
        dateUtils.getClass();
        // Restores the month saved by savePreferences. With nothing saved, it falls back to
        // characters 3–4 of today's date string, parsed as an int.
        this.month = sharedPreferences.getInt("budget_number_month", ExpenseUtils.parseIntSafe(ExpenseUtils.todayDate().substring(3, 5)));
        ExpenseUtils dateUtils2 = this.dateUtils;
        dateUtils2.getClass();
        // Restores the year the same way, defaulting to the year parsed from today's date.
        this.budgetYear = sharedPreferences.getInt("budget_number_year", ExpenseUtils.parseYear(ExpenseUtils.todayDate()));
        this.layoutHelper = new ThemeHelper(this.context, inflate);
        this.layoutHelper.applyRelativeBackground();
        this.progressLayout = (LinearLayout) inflate.findViewById(R.id.layoutProgress);
        this.layoutHelper.styleMinorText(R.id.textProgress);
        View leftButton = this.layoutHelper.styleFlatImageButton(R.id.buttonLeft);
        View rightButton = this.layoutHelper.styleFlatImageButton(R.id.buttonRight);
        ThemeHelper themeHelper = this.layoutHelper;
        TextView monthView = (TextView) themeHelper.rootView.findViewById(R.id.textMonth);
        monthView.setTextColor(themeHelper.getTextColor());
        monthView.setBackgroundResource(themeHelper.getBackgroundResource());
        this.monthText = monthView;
        updateMonthLabel();
        // One-time migration. It runs only when table_preferences exists and has no
        // budget_reduce_period row, and the flag written after the loop makes later calls skip it.
        if (this.databaseHelper.tableExists("table_preferences") && !hasRowAndClose(this.databaseHelper.runQuery("SELECT * FROM table_preferences WHERE key = 'budget_reduce_period'"))) {
            Cursor queryTable = this.databaseHelper.queryTable("table_budgets", "*", "_id");
            if (queryTable.moveToFirst()) {
                do {
                    int readInt = this.databaseHelper.readInt(queryTable, "_id");
                    String readString = this.databaseHelper.readString(queryTable, "account");
                    String readString2 = this.databaseHelper.readString(queryTable, "category");
                    int readInt2 = this.databaseHelper.readInt(queryTable, "period");
                    double readDouble = this.databaseHelper.readDouble(queryTable, "amount");
                    double readDouble2 = this.databaseHelper.readDouble(queryTable, "budget");
                    // Each stored period of 1 or more is lowered by one and rewritten with the
                    // same id, account, category, amount and budget; period 0 rows are untouched.
                    // This matches periodNames.remove(1) below: a stored 3 becomes 2, and element
                    // 2 of the shortened list is original entry 3.
                    if (readInt2 >= 1) {
                        this.databaseHelper.saveBudget(readInt, readString, readString2, readInt2 - 1, readDouble, readDouble2, "", "", true);
                    }
                } while (queryTable.moveToNext());
            }
            queryTable.close();
            this.databaseHelper.savePreference("budget_reduce_period", "true");
        }
        // Stored periods index this list after the removal. The same indexes select the filters in
        // buildWhereClause: 0 date, 1 week, 2 fortnight, 3 month, 4 year.
        this.periodNames = this.dateUtils.getStringArray(R.array.reports_03);
        this.periodNames.remove(1);
        // Ordered by category. This cursor feeds the adapter, is searched by showEditDialog and is
        // closed in E.
        this.cursor = this.databaseHelper.queryTable("table_budgets", "*", "category");
        this.budgetAdapter = new ListCursorAdapter(this.context, this.cursor, this.databaseHelper, this.dateUtils, 0);
        this.budgetList = this.layoutHelper.styleListViewWithDivider(R.id.listBudgets, 5);
        this.budgetList.setAdapter(this.budgetAdapter);
        ActivityMain.menuButton.setOnClickListener(new BudgetsClickListener(this, 3));
        ActivityMain.addButton.setOnClickListener(new BudgetsClickListener(this, 4));
        RewardedActionHint.attachToAddButton(ActivityMain.addButton, RewardedOperationType.BUDGET);
        this.budgetList.setOnItemClickListener(new ItemClickHandler(this, 4));
        leftButton.setOnClickListener(new BudgetsClickListener(this, 5));
        rightButton.setOnClickListener(new BudgetsClickListener(this, 6));
        this.monthText.setOnClickListener(new BudgetsClickListener(this, 7));
        this.layoutHelper.styleMinorText(R.id.text01);
        this.layoutHelper.styleMinorText(R.id.text02);
        this.totalText = this.layoutHelper.styleMinorText(R.id.textTotal);
        this.budgetText = this.layoutHelper.styleMinorText(R.id.textBudget);
        this.budgetProgress = (ProgressBar) inflate.findViewById(R.id.progressBudget);
        return inflate;
    }

    /**
     * Reports whether the query returned at least one row and closes the cursor in both cases, so
     * an existence test can be written inline.
     */
    private static boolean hasRowAndClose(Cursor query) {
        boolean found = query.moveToFirst();
        query.close();
        return found;
    }

    /**
     * Sets the inherited D flag and closes the list cursor. The null check covers the case where D
     * never ran, since only D assigns cursor.
     */
    @Override
    public final void E() {
        this.D = true;
        Cursor cursor = this.cursor;
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Sets D, constructs an ObjectHolder whose reference is not kept, and starts a reload of the
     * budgets.
     */
    @Override
    public final void K() {
        this.D = true;
        new ObjectHolder(this.context, 12);
        loadBudgets();
    }

    /**
     * Deletes a budget row by _id. It does nothing once the dialog is no longer showing, so a
     * click after dismissal has no effect.
     */
    public final void deleteBudget(Dialog dialog, int budgetId) {
        if (dialog.isShowing()) {
            // Without a grant, it shows the offer with a callback carrying the same dialog and id,
            // and returns without deleting.
            if (!this.featureGate.isGranted(RewardedOperationType.BUDGET)) {
                this.featureGate.showOperationOffer((ActivityCallbacks2) requireActivity(), RewardedOperationType.BUDGET, new DialogIdCallback(this, dialog, budgetId, 4));
                return;
            }
            boolean delete;
            try {
                // Success means at least one row was removed; an id with no row counts as failure
                // and shows the error message.
                delete = this.databaseHelper.getWritableDatabase().delete("table_budgets", "_id=?", new String[]{String.valueOf(budgetId)}) > 0;
            } catch (SQLiteException e) {
                Log.e("FRAGMENT_BUDGETS", "Could not delete budget", e);
                delete = false;
            }
            if (delete) {
                RewardedAccess r0 = this.featureGate;
                // The grant is cleared only after a successful delete; a failed delete does not
                // clear it.
                r0.clearKey(RewardedOperationType.BUDGET);
                this.dateUtils.showToast(R.string.message_toast_02);
                dialog.dismiss();
                loadBudgets();
                return;
            }
            this.dialogHelper.showMessage(R.string.message_error_try_again, R.layout.dialog_attention, "");
        }
    }

    /**
     * Builds the header for a period type using the same numbering as buildWhereClause. The date
     * used is currentDate, so the week and fortnight follow today's day moved into the selected
     * month.
     */
    public final String getHeaderText(int type) {
        String currentDate = currentDate();
        switch (type) {
            case 0:
                return currentDate;
            case 1:
                ExpenseUtils dateUtils = this.dateUtils;
                dateUtils.getClass();
                return dateUtils.getWeekLabel(ExpenseUtils.weekOfYear(currentDate), this.budgetYear) + ", " + this.budgetYear;
            case 2:
                ArrayList halfMonths = this.dateUtils.buildHalfMonthLabels(this.budgetYear);
                ExpenseUtils dateUtils2 = this.dateUtils;
                dateUtils2.getClass();
                // halfMonthIndex is 1-based, hence the -1; for example, index 3 reads list element
                // 2, the third label.
                return ((String) halfMonths.get(ExpenseUtils.halfMonthIndex(currentDate) - 1)) + ", " + this.budgetYear;
            case 4:
                return String.valueOf(this.budgetYear);
            default:
                // Type 3 and any unlisted value land here: the month name (element month - 1 of
                // R.array.months) plus the year.
                return ((String) this.dateUtils.getStringArray(R.array.months).get(this.month - 1)) + ", " + this.budgetYear;
        }
    }

    /**
     * Returns today's day of month placed in the selected month and year as dd/MM/yyyy, clamped to
     * that month's length. For example, on the 31st with month = 2 in a non-leap year,
     * getActualMaximum gives 28, so the result is 28/02/ followed by the year.
     */
    public final String currentDate() {
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months are 0-based, hence month - 1. The day is set to 1 so the month cannot
        // roll over before its maximum is read.
        calendar.set(this.budgetYear, this.month - 1, 1);

        return ExpenseUtils.padTwoDigits(Math.min(currentDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))) + "/" + ExpenseUtils.padTwoDigits(this.month) + "/" + this.budgetYear;
    }

    /**
     * Builds the SQL WHERE text for one budget in the selected month. periodIndex picks the date
     * condition, account and category add equality filters unless they are the 'all' entries, and
     * the transfer filter for transfers_budgets is appended.
     */
    public final String buildWhereClause(String account, int periodIndex, String category) {
        String date = currentDate();
        String where;

        // Period 0 matches the exact currentDate, 1 and 2 use the week and fortnight containing
        // it, and 3 and 4 use month and year directly.
        switch (periodIndex) {
            case 0:
                where = "date='" + date + "'";
                break;
            case 1:
                dateUtils.getClass();
                where = "year='" + budgetYear + "' AND week='" + ExpenseUtils.weekOfYear(date) + "'";
                break;
            case 2:
                dateUtils.getClass();
                where = "year='" + budgetYear + "' AND fortnight='" + ExpenseUtils.halfMonthIndex(date) + "'";
                break;
            case 3:
                where = "year='" + budgetYear + "' AND month='" + month + "'";
                break;
            case 4:
                where = "year='" + budgetYear + "'";
                break;
            default:
                where = "";
                break;
        }

        // Quotes are doubled so names containing an apostrophe stay inside the SQL literal
        if (!account.equals(context.getString(R.string.account_all))) {
            where = where + " AND account='" + account.replace("'", "''") + "'";
        }

        if (!category.equals(context.getString(R.string.category_all))) {
            where = where + " AND category='" + category.replace("'", "''") + "'";
        }

        String result = where + " " + dateUtils.buildTransferFilter("transfers_budgets");

        // Each call also stores the clause under sum_where and cursor_where and sets cursor_order
        // to date_idx, so calling it changes shared preferences as well as returning text.
        PreferenceUtils.putString(preferences, "sum_where", result);
        PreferenceUtils.putString(preferences, "cursor_where", result);
        preferences.edit().putString("cursor_order", "date_idx").apply();

        Log.i("FRAGMENT_BUDGETS", "where: " + result);
        return result;
    }

    /**
     * Moves back one month for direction 0 or forward one for direction 1, carrying into the year.
     * Back from month 1 gives month 12 of budgetYear - 1, and forward from 12 gives month 1 of
     * budgetYear + 1. Any other value changes nothing.
     */
    public final void changeMonth(int direction) {
        if (direction == 0) {
            if (month > 1) {
                month--;
            } else {
                month = 12;
                budgetYear--;
            }

            // The label is rebuilt before savePreferences because that method stores monthLabel.
            updateMonthLabel();
            loadBudgets();
            savePreferences();
        }

        if (direction == 1) {
            if (month < 12) {
                month++;
            } else {
                month = 1;
                budgetYear++;
            }

            updateMonthLabel();
            loadBudgets();
            savePreferences();
        }
    }

    /**
     * Validates the edit dialog and writes the budget. Without a grant, it shows the offer, whose
     * callback carries the dialog, and writes nothing.
     */
    public final void saveBudget(final Dialog dialog) {
        if (!this.featureGate.isGranted(RewardedOperationType.BUDGET)) {
            this.featureGate.showOperationOffer((ActivityCallbacks2) requireActivity(), RewardedOperationType.BUDGET, new TaskRunnable6(2, this, dialog));
        } else {
            String amountText = amountEdit.getText().toString();
            String account = accountSpinner.getText().toString();
            String category = categorySpinner.getText().toString();
            boolean isValid = true;

            dateUtils.getClass();
            double amount = ExpenseUtils.parseDoubleSafe(amountEdit.getText().toString());

            // Empty text and text that parses to 0 give the same attention message. The category
            // check below still runs, so both problems can be reported together.
            if (!amountText.isEmpty()) {
                dateUtils.getClass();
                if (ExpenseUtils.parseDoubleSafe(amountText) == 0) {
                    isValid = false;
                    dialogHelper.showMessage(R.string.message_attention_01, R.layout.dialog_attention, "");
                }
            } else {
                isValid = false;
                dialogHelper.showMessage(R.string.message_attention_01, R.layout.dialog_attention, "");
            }

            // A category label still equal to the placeholder that a new budget starts with means
            // none was picked; the category row is then shaken for 1500 ms.
            if (category.equals(context.getString(R.string.spinner_category))) {
                isValid = false;
                AnimationHelper.shakeHorizontal(categoryLayout, 1500L);
                dateUtils.showToast(R.string.message_attention_33);
            }

            if (isValid) {
                // Passes selectedId and selectedPeriod from the dialog, 0.0 in the slot the
                // migration fills from the amount column, and the entered value in the budget
                // slot.
                boolean result = databaseHelper.saveBudget(selectedId, account, category, selectedPeriod, 0.0, amount, "", "", false);

                if (!result) {
                    dialogHelper.showMessage(R.string.message_error_try_again, R.layout.dialog_attention, "");
                } else {
                    RewardedAccess r0 = this.featureGate;
                    // On success it clears the grant, shows a toast, reloads the list and then
                    // closes the dialog; on failure the dialog stays open.
                    r0.clearKey(RewardedOperationType.BUDGET);
                    dateUtils.showToast(R.string.message_toast_01);
                    loadBudgets();
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Persists month, budgetYear and monthLabel; D reads the first two back as the starting month
     * and year.
     */
    public final void savePreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("budget_number_month", month);
        editor.putInt("budget_number_year", budgetYear);
        editor.putString("budget_name_month", monthLabel);
        editor.apply();
    }

    /**
     * After the same grant check, opens a yes/no dialog for deleting budgetId. The yes listener
     * receives the dialog and the id, and no dismisses the dialog.
     */
    public final void confirmDelete(final int budgetId) {
        if (!this.featureGate.isGranted(RewardedOperationType.BUDGET)) {
            this.featureGate.showOperationOffer((ActivityCallbacks2) requireActivity(), RewardedOperationType.BUDGET, new IdCallback(this, budgetId, 3));
            return;
        }

        final Dialog dialog = dialogHelper.createDialog(R.layout.dialog_confirm, true);
        TextView text = ((ThemeHelper) dialogHelper.viewHelper).styleTextPrimary(R.id.textBody);
        Button confirmButton = ((ThemeHelper) dialogHelper.viewHelper).styleButton(R.id.buttonOk);
        Button cancelButton = ((ThemeHelper) dialogHelper.viewHelper).styleButton(R.id.buttonCancel);
        text.setText(R.string.message_question_01);
        confirmButton.setText(R.string.button_yes);
        cancelButton.setText(R.string.button_no);

        confirmButton.setOnClickListener(new DialogIdClickListener(this, dialog, budgetId, 4));
        cancelButton.setOnClickListener(new DialogDismissListener2(dialog, 4));
    }

    /**
     * Opens the add or edit dialog. For an edit, it first moves the shared cursor to the row whose
     * _id equals selectedId and reads the fields from there; if no row matches, it returns without
     * opening anything.
     */
    public final void showEditDialog(final boolean isNew) {
        if (!featureGate.isGranted(RewardedOperationType.BUDGET)) {
            int id = selectedId;
            // The callback carries selectedId and isNew so the same dialog can be requested again.
            featureGate.showOperationOffer((ActivityCallbacks2) requireActivity(), RewardedOperationType.BUDGET,
                    new EditBudgetCallback(BudgetsFragment.this, id, isNew));
            return;
        }

        if (!isNew) {
            int i = 0;
            while (true) {
                // Leaves the cursor positioned on the match, which the field reads in the edit
                // branch depend on.
                if (i >= cursor.getCount()) {
                    return;
                }
                cursor.moveToPosition(i);
                if (databaseHelper.readInt(cursor, "_id") == selectedId) {
                    break;
                }
                i++;
            }
        }

        final Dialog dialog = dialogHelper.createDialog(R.layout.dialog_edit_budget, true);
        TextView title = ((ThemeHelper) dialogHelper.viewHelper).styleTitleText(R.id.titleDialog);

        accountImage = dialog.findViewById(R.id.imageAccount);
        categoryImage = dialog.findViewById(R.id.imageCategory);
        amountEdit = ((ThemeHelper) dialogHelper.viewHelper).styleEditText(R.id.editAmount);
        accountSpinner = ((ThemeHelper) dialogHelper.viewHelper).styleTextPrimary(R.id.spinnerAccount);
        categorySpinner = ((ThemeHelper) dialogHelper.viewHelper).styleTextPrimary(R.id.spinnerCategory);
        periodSpinner = ((ThemeHelper) dialogHelper.viewHelper).styleTextPrimary(R.id.spinnerPeriod);
        categoryLayout = dialog.findViewById(R.id.layoutCategory);
        dialog.findViewById(R.id.layoutDate).setVisibility(View.GONE);

        Button saveButton = ((ThemeHelper) dialogHelper.viewHelper).styleButton(R.id.buttonSave);
        View cancelButton = ((ThemeHelper) dialogHelper.viewHelper).styleButton(R.id.buttonCancel);

        amountEdit.addTextChangedListener(new AmountTextWatcher(saveButton, amountEdit));

        if (isNew) {
            // A new budget uses id 0 and period index 3, and Save starts disabled.
            selectedId = 0;
            selectedPeriod = 3;
            title.setText(R.string.budget_new);
            amountEdit.setText("");
            accountSpinner.setText(accountName);
            categorySpinner.setText(R.string.spinner_category);
            periodSpinner.setText((CharSequence) periodNames.get(selectedPeriod));
            accountImage.setImageResource(databaseHelper.getAccountIconRes(accountName));
            categoryImage.setImageResource(R.drawable.icon_unknown);
            saveButton.setEnabled(false);
        } else {
            // Overwrites the accountName field, so a later new-budget dialog defaults to this
            // budget's account.
            accountName = databaseHelper.readString(cursor, "account");
            String category = databaseHelper.readString(cursor, "category");
            selectedPeriod = databaseHelper.readInt(cursor, "period");
            // The budget column is read as text and placed straight into the amount field.
            String budget = databaseHelper.readString(cursor, "budget");

            int categoryIcon = databaseHelper.getCategoryIconRes(category, "-", accountName, false);
            int accountIcon = databaseHelper.getAccountIconRes(accountName);

            // The 'all' category and 'all' account entries replace the looked-up icons with fixed
            // ones.
            if (category.equals(context.getString(R.string.category_all))) {
                categoryIcon = R.drawable.icon_all;
            }

            if (accountName.equals(context.getString(R.string.account_all))) {
                accountIcon = R.drawable.icon_account_all;
            }

            title.setText(R.string.budget_edit);
            amountEdit.setText(budget);
            accountSpinner.setText(accountName);
            categorySpinner.setText(category);
            periodSpinner.setText((CharSequence) periodNames.get(selectedPeriod));
            accountImage.setImageResource(accountIcon);
            categoryImage.setImageResource(categoryIcon);
        }

        accountSpinner.setOnClickListener(new BudgetsClickListener(this, 0));
        categorySpinner.setOnClickListener(new BudgetsClickListener(this, 1));
        periodSpinner.setOnClickListener(new BudgetsClickListener(this, 2));
        saveButton.setOnClickListener(new ActionClickListener(8, this, dialog));
        cancelButton.setOnClickListener(new DialogDismissListener2(dialog, 3));
    }

    /**
     * Rebuilds the label only for a month from 1 to 12; otherwise the previous monthLabel is shown
     * unchanged.
     */
    public final void updateMonthLabel() {
        if (month >= 1 && month <= 12) {
            monthLabel = dateUtils.getArrayItem(month - 1, R.array.months) + ", " + budgetYear;
        }

        monthText.setText(monthLabel);
    }

    /**
     * Resets the totals, shows the progress layout in place of the list, and runs BudgetsLoader on
     * a fresh single-thread executor.
     */
    public final void loadBudgets() {
        totalAmount = 0;
        budgetAmount = 0;
        budgetList.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new BudgetsLoader(this, 0));
        // shutdown lets the submitted loader finish but accepts no further tasks, so the thread
        // ends after this load; each call creates its own executor.
        executor.shutdown();
    }
}
