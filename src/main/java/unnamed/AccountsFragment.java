/*
 * Runs the accounts screen. It lists the rows of table_accounts with their totals, opens one edit
 * dialog for new or existing accounts, confirms and performs deletions, and writes transfers as a
 * pair of movements. showAccountDialog fills the shared view and value fields, and saveAccount
 * reads them back before it hands the save to a background task. Saving, deleting and opening the
 * edit or delete dialogs first check the rewarded grant for ACCOUNT operations; without it they
 * show an offer carrying a task to retry. onCreate and onCreateView build the helpers every other
 * method relies on.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;

/**
 * Fragment for account management.
 *
 * Displays all accounts with their totals, supports add/edit/delete via dialogs
 * and records transfers between accounts.
 */

public class AccountsFragment extends BaseFragment {

    /**
     * The attached activity, cast in onAttach; a host that does not implement ActivityCallbacks2
     * fails there with a ClassCastException.
     */
    public ActivityCallbacks2 host;

    /**
     * Built in the constructor and passed to the popup as presenter::launch, so the popup can
     * start the icon picker.
     */
    public final IconPickerLauncher presenter;

    public DatabaseHelper database;

    /**
     * Rows of table_accounts ordered by include_total DESC, then name. showAccountDialog moves it
     * to the edited row and getAccountValue reads that row. It is closed in onDestroyView.
     */
    public Cursor accountsCursor;

    public AccountsCursorAdapter accountsAdapter;

    public ObjectHolder eventLogger;

    public RewardedAccess syncManager;

    public CardViewsState iconResolver;

    public ExpenseUtils utils;

    public SharedPreferences preferences;

    public LinearLayout progressLayout;

    public ListView accountsList;

    public Dialog editDialog;

    public Dialog pendingDialog;

    public ImageView accountImage;

    public EditText accountNameEdit;

    public EditText descriptionEdit;

    public EditText initialBalanceEdit;

    public EditText limitPositiveEdit;

    public EditText limitNegativeEdit;

    public Button saveButton;

    public LinearLayout positiveLayout;

    public LinearLayout negativeLayout;

    public Switch initialBalanceSwitch;

    public Switch includeTotalSwitch;

    public TextView typeSpinner;

    public TextView currencySpinner;

    public CheckBox deleteCheckBox;

    public ImageView iconView1;

    public ImageView iconView2;

    public LinearLayout totalLine1Layout;

    public LinearLayout totalLine2Layout;

    public TextView textTotal1;

    public TextView textTotal2;

    public TextView textTotal3;

    public TextView textTotal4;

    public Context context;

    /**
     * refreshAccounts starts a background task only while this is false and sets it to true, so
     * calls made during a refresh queue no second task.
     */
    public boolean isUpdating = false;

    /**
     * Id of the account being edited, set to 0 for a new account; showAccountDialog searches
     * accountsCursor for it.
     */
    public int selectedAccountId;

    public double initialBalance;

    public double positiveMax;

    public double negativeMax;

    public String accountName;

    public String detail;

    public String isoCode;

    public boolean isSelected;

    public boolean valueType;

    public boolean includeTotal;

    public String iconName;

    /**
     * "+" shows the positive limit field in updateTypeView; any other value shows the negative
     * one.
     */
    public String sign;

    public DialogHelper dialogHelper;

    /**
     * Set by showAccountDialog; isValidName uses it to choose between the plain duplicate check
     * and the one that excludes the edited row.
     */
    public boolean isNew;

    /**
     * String resource id of the last validation failure; saveAccount resets it to 0 before each
     * save.
     */
    public int errorMessageId;

    public final DataChanges changeTracker = new DataChanges();

    public final ArrayList pendingItemsList = new ArrayList<>();

    public CurrencyFormatter moneyFormatter;

    public ThemeHelper viewFinder;

    public DialogPopup dialogPopup;

    public TextView textExtra1;

    public TextView textExtra2;

    public TextView textExtra3;

    public TextView transferAmountText;

    public EditText amountEdit;

    public double rate;

    public String defaultIsoCode;

    /**
     * Currency code given to both movements that saveTransfer writes.
     */
    public String transferIsoCode;

    public int spareInt1;

    public int spareInt2;

    public int spareInt3;

    public double spareAmount1;

    public double spareAmount2;

    public double spareAmount3;
    public String currentAccount;

    public AccountsFragment() {
        // The picker launcher is registered while the fragment is being constructed, since
        // AndroidX requires registerForActivityResult to be called before the fragment is created.
        IconPickerContract args = new IconPickerContract(4);
        presenter = new IconPickerLauncher(registerForActivityResult(args, new PresenterFactory(this)));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        host = (ActivityCallbacks2) (Activity) context;
        // Kept because onCreate and onCreateView build every helper from this context, and both
        // run after onAttach.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_accounts, container, false);
        moneyFormatter = new CurrencyFormatter(context);
        utils = new ExpenseUtils(context, 24);
        syncManager = new RewardedAccess(context, new ArgHolder(0));
        dialogHelper = new DialogHelper(context);
        database = new DatabaseHelper(context);
        viewFinder = new ThemeHelper(context, view);
        // Comes from utils, so utils must be built before this line.
        preferences = utils.getStorePreferences();
        defaultIsoCode = database.getSelectedCurrency();
        iconResolver = ActivityMain.appHelper;
        viewFinder.applyRelativeBackground();
        textTotal1 = viewFinder.styleTransparentText(R.id.textTotal1);
        textTotal2 = viewFinder.styleTransparentText(R.id.textTotal2);
        textTotal3 = viewFinder.styleTransparentText(R.id.textTotal3);
        textTotal4 = viewFinder.styleTransparentText(R.id.textTotal4);
        totalLine1Layout = view.findViewById(R.id.layoutTotalLine1);
        totalLine2Layout = view.findViewById(R.id.layoutTotalLine2);
        progressLayout = view.findViewById(R.id.layoutProgress);
        viewFinder.styleMinorText(R.id.textProgress);
        // Default accounts go in before the query below, so a first run does not start with an
        // empty table.
        if (database.isTableEmpty("table_accounts")) {
            database.insertDefaultAccounts(false);
        }
        accountsCursor = database.queryTable("table_accounts", "*", "include_total DESC, account");
        accountsAdapter = new AccountsCursorAdapter(context, accountsCursor, database, moneyFormatter, iconResolver);
        accountsList = viewFinder.styleListViewWithDivider(R.id.listAccounts, 5);
        accountsList.setAdapter(accountsAdapter);
        // The add and menu buttons belong to ActivityMain and are shared. This fragment points
        // them at its own handlers, chosen by the codes 6 and 7.
        ActivityMain.addButton.setOnClickListener(new TransactionClickListener(this, 6));
        RewardedActionHint.attachToAddButton(ActivityMain.addButton, RewardedOperationType.ACCOUNT);
        ActivityMain.menuButton.setOnClickListener(new TransactionClickListener(this, 7));
        accountsList.setOnItemClickListener(new ItemClickHandler(this, 3));
        // Runs last because it toggles progressLayout and accountsList, which are assigned above.
        refreshAccounts();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The popup's dialog is dismissed and the cursor closed along with the view, so neither
        // outlives it.
        DialogPopup popup = dialogPopup;
        if (popup != null) {
            popup.dialog.dismiss();
        }
        Cursor cursor = accountsCursor;
        if (cursor != null) {
            cursor.close();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // saveTransfer logs through this object, so it has to exist before any transfer is saved.
        eventLogger = new ObjectHolder(context, 12);
    }

    // --- Delete ---

    public final void deleteAccount(Dialog dialog, int accountId) {
        // A click that arrives after the dialog has closed is ignored.
        if (!dialog.isShowing()) {
            return;
        }
        if (!syncManager.isGranted(RewardedOperationType.ACCOUNT)) {
            // Without the grant, the offer gets a task holding the same dialog and id, so the
            // deletion can be retried afterwards.
            syncManager.showOperationOffer((ActivityCallbacks2) requireActivity(), RewardedOperationType.ACCOUNT, new TaskRunnable3(this, dialog, accountId, 3));
            return;
        }
        // Read before the transaction so the whole deletion follows the choice made in this
        // dialog.
        boolean checked = deleteCheckBox.isChecked();
        boolean success = false;
        try {
            SQLiteDatabase writableDatabase = database.getWritableDatabase();
            // Deleting the account, the optional cleanup and the new selection commit together. If
            // anything throws before setTransactionSuccessful, endTransaction rolls it all back.
            writableDatabase.beginTransaction();
            boolean deleted = false;
            try {
                try (Cursor cursor = writableDatabase.query("table_accounts", new String[]{"account"}, "_id=?", new String[]{String.valueOf(accountId)}, null, null, null)) {
                    // An id with no row leaves deleted false, and the error dialog below is shown.
                    if (cursor.moveToFirst()) {
                        String accountName = cursor.getString(0);
                        // The related tables are matched by account name, not by id, so the name
                        // is read before the row is deleted.
                        if (writableDatabase.delete("table_accounts", "_id=?", new String[]{String.valueOf(accountId)}) != 0) {
                            if (checked) {
                                // Also remove everything recorded under the deleted account
                                String[] tables = {"table_categories", "table_movements", "table_records"};
                                for (int i = 0; i < 3; i++) {
                                    writableDatabase.delete(tables[i], "account=?", new String[]{accountName});
                                }
                            }
                            // Select the first remaining account, falling back to the cash account name
                            Cursor firstAccount = database.queryTable("table_accounts", "account", "");
                            // With no account left, the cash string is selected instead; for
                            // example, deleting the only account selects that name.
                            String firstAccountName = firstAccount.moveToFirst() ? firstAccount.getString(0) : context.getString(R.string.cash);
                            firstAccount.close();
                            database.selectAccount(firstAccountName);
                            writableDatabase.setTransactionSuccessful();
                            deleted = true;
                        }
                    }
                }
            } finally {
                writableDatabase.endTransaction();
            }
            // True only when the transaction was marked successful.
            success = deleted;
        } catch (SQLiteException e) {
            Log.e("ACCOUNT_TAG", "Could not delete account", e);
        }
        if (success) {
            // A successful deletion uses up the grant, so the next protected action asks again.
            syncManager.clearKey(RewardedOperationType.ACCOUNT);
            utils.showToast(R.string.message_toast_02);
            dialog.dismiss();
            refreshAccounts();
            return;
        }
        // Shown when the id is missing, when nothing was deleted, or when SQLite threw.
        dialogHelper.showMessage(R.string.message_error_try_again, R.layout.dialog_attention, "");
    }

    // --- Data helpers ---

    public final String getAccountValue(String column) {
        // Reads the cursor's current row, so the cursor must be positioned on the wanted account
        // first.
        return database.readString(accountsCursor, column);
    }

    /**
     * Sums amount in table_movements for one account and sign. extraCondition is appended as raw
     * SQL right after "account=? ", so a non-empty value must begin with a connector such as AND.
     */
    public final double sumMovementAmount(String account, String sign, String extraCondition) {
        DatabaseHelper dbHelper = database;
        String where = "account=? " + extraCondition;
        String caller = getClass().getSimpleName() + " (1065)";
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        double sum = 0.0d;
        try {
            Cursor rawQuery;
            if (where.isEmpty()) {
                Log.i("DATABASE_SUM", "SELECT SUM(amount) FROM table_movements ".concat(caller));
                rawQuery = readableDatabase.rawQuery("SELECT SUM(amount) FROM table_movements WHERE sign=?", new String[]{sign});
            } else {
                Log.i("DATABASE_SUM", "SELECT SUM(amount) FROM table_movements WHERE " + where + " " + caller);
                // The placeholders are bound in order: account, then sign.
                rawQuery = readableDatabase.rawQuery("SELECT SUM(amount) FROM table_movements WHERE " + where + " AND sign=?", new String[]{account, sign});
            }
            if (rawQuery.moveToFirst()) {
                sum = rawQuery.getDouble(0);
            }
            rawQuery.close();
            return sum;
        } catch (IllegalStateException | SQLiteException e) {
            dbHelper.showMessage(e.getMessage());
        }
        return sum;
    }

    /**
     * Builds a new DecimalFormat from the stored preferences on every call. For example, with
     * currency_format 1 and two decimals, 1234.5 reads "1.234,50", followed by " USD" when
     * currency_gravity is 1.
     */
    public final String formatAmount(int position, List items) {
        AccountItem accountItem = (AccountItem) items.get(position);
        CurrencyFormatter formatter = moneyFormatter;
        double amount = accountItem.amount;
        String code = accountItem.isoCode;
        String symbol = accountItem.symbol;
        SharedPreferences formatPreferences = formatter.prefs;
        int decimals = formatPreferences.getInt("decimals_number", 2);
        int currencyFormat = formatPreferences.getInt("currency_format", 0);
        int currencyGravity = formatPreferences.getInt("currency_gravity", 0);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        char decimalSeparator = '.';
        char groupingSeparator = ',';
        // Format 1 swaps the decimal and grouping separators
        if (currencyFormat == 1) {
            groupingSeparator = '.';
            decimalSeparator = ',';
        }
        String pattern = "#,##0.".concat(CurrencyFormatter.zeros(decimals));
        if (formatter.symbolVisible) {
            symbols.setCurrencySymbol(symbol);
            pattern = currencyGravity == 0 ? "\u00a4#,##0.".concat(CurrencyFormatter.zeros(decimals)) : "#,##0." + CurrencyFormatter.zeros(decimals) + "\u00a4";
        }
        symbols.setGroupingSeparator(groupingSeparator);
        // A pattern with the currency sign groups with the monetary separator (API 34 sets it apart)
        if (Build.VERSION.SDK_INT >= 34) {
            symbols.setMonetaryGroupingSeparator(groupingSeparator);
        }
        symbols.setDecimalSeparator(decimalSeparator);
        // Both the plain and the monetary decimal separators are set, because a pattern with a
        // currency sign uses the monetary one.
        symbols.setMonetaryDecimalSeparator(decimalSeparator);
        DecimalFormat format = new DecimalFormat(pattern, symbols);
        // Caps the fraction digits at the decimals preference.
        format.setMaximumFractionDigits(decimals);
        double value = formatter.roundToDecimals(amount);
        // Gravity 1 puts the ISO code after the number; any other gravity puts it in front. The
        // code appears even when the symbol is also shown.
        if (currencyGravity == 1) {
            return format.format(value) + " " + code;
        }
        return StringConcat.builderOf(code, " ").append(format.format(value)).toString();
    }

    // --- Network check ---

    public final boolean isNetworkAvailable() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The method is true only
        // when a network exists and is both available and connected.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
    }

    // --- Save / Load ---

    public final void saveTransfer(String account1, String account2, String description1, String description2, String date, Dialog dialog) {
        // Writes one movement with sign "-" on account1 and one with "+" on account2. Both use the
        // same date, currency, amount text and index.
        Log.i("ACCOUNT_TAG", "saving transfer...");
        eventLogger.logEvent("new_record", "transfer");
        // The text of transferAmountText is converted once by toTwelveHour, and that result goes
        // into both movements and into the index.
        String twelveHour = utils.toTwelveHour(transferAmountText.getText().toString());
        // Computed once, so both rows of the transfer carry the same value.
        String uniqueDateIndex = database.uniqueDateIndex(transferIsoCode, twelveHour);
        database.saveMovement(0, account1, context.getString(R.string.transfer), description1, "-", date, transferIsoCode, twelveHour, uniqueDateIndex, "", true, true);
        database.saveMovement(0, account2, context.getString(R.string.transfer), description2, "+", date, transferIsoCode, twelveHour, uniqueDateIndex, "", true, true);
        utils.showToast(R.string.message_toast_01);
        // The dialog may be null; the list is refreshed either way.
        if (dialog != null) {
            dialog.dismiss();
        }
        refreshAccounts();
    }

    public final void saveAccount() {
        // Does nothing unless the save button is enabled. The button is disabled below, so
        // repeated taps cannot start a second save while one runs.
        if (saveButton.isEnabled()) {
            if (!syncManager.isGranted(RewardedOperationType.ACCOUNT)) {
                // Without the grant, the offer gets an AccountRefreshTask to retry.
                syncManager.showOperationOffer((ActivityCallbacks2) requireActivity(), RewardedOperationType.ACCOUNT, new AccountRefreshTask(this, 0));
                return;
            }
            Log.i("ACCOUNT_TAG", "saveOnBackground()");
            // A progress dialog the user cannot cancel is handed to the background task together
            // with the name.
            ProgressDialog progress = ProgressDialog.show(context, context.getString(R.string.dialog_progress), context.getString(R.string.message_progress_05));
            progress.setCancelable(false);
            progress.show();
            saveButton.setEnabled(false);
            errorMessageId = 0;
            // Every input is read here on the main thread, because Android views must not be
            // touched from the worker thread. The name is trimmed; the description is not.
            String name = accountNameEdit.getText().toString().trim();
            detail = descriptionEdit.getText().toString();
            // parseDoubleSafe turns each amount field into a double before the worker uses it.
            initialBalance = ExpenseUtils.parseDoubleSafe(initialBalanceEdit.getText().toString());
            negativeMax = ExpenseUtils.parseDoubleSafe(limitNegativeEdit.getText().toString());
            positiveMax = ExpenseUtils.parseDoubleSafe(limitPositiveEdit.getText().toString());
            valueType = initialBalanceSwitch.isChecked();
            includeTotal = includeTotalSwitch.isChecked();
            // A single-thread executor runs the one task. shutdown lets the task finish and then
            // releases the thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new TaskRunnable5(this, name, progress));
            executor.shutdown();
        }
    }

    public final void showItemPicker(TextView textView, ImageView imageView) {
        String charSequence = textView.getText().toString();
        // The text view's current text is passed to getAccountItems. The click listener gets the
        // list, both views and the dialog, so it can apply the choice and close the picker.
        ArrayList accountItems = database.getAccountItems(charSequence);
        Dialog dialog = dialogHelper.createDialog(R.layout.dialog_listview, true);
        ListView listView = ((ThemeHelper) dialogHelper.themeHelper).styleListView(R.id.listView);
        listView.setAdapter(new AccountListAdapter(context, utils.isTablet(), accountItems, 0));
        listView.setOnItemClickListener(new PickerItemClickListener(this, accountItems, imageView, textView, dialog));
    }

    public final void showDeleteDialog(int accountId) {
        if (!syncManager.isGranted(RewardedOperationType.ACCOUNT)) {
            // Without the grant, the offer carries a RetryTask with the same id.
            syncManager.showOperationOffer((ActivityCallbacks2) requireActivity(), RewardedOperationType.ACCOUNT, new RetryTask(this, accountId, 2));
            return;
        }
        // Looks up the account name by id. When no row matches, the name stays empty and movements
        // are not counted.
        Cursor cursor = database.queryWithOrder("table_accounts", "account", StringUtils2.joinWithInt("_id='", accountId, "'"), "");
        String accountName = "";
        int count = 0;

        if (cursor.moveToFirst()) {
            accountName = cursor.getString(0);
        }
        cursor.close();
        if (!accountName.isEmpty() && (cursor = database.getReadableDatabase().query("table_movements", null, "account=?", new String[]{accountName}, null, null, null)).moveToFirst()) {
            // count is the number of movements recorded under the name. For example, 12 rows show
            // message_attention_25 with the table label followed by 12.
            count = cursor.getCount();
        }
        cursor.close();
        Dialog dialog = dialogHelper.createDialog(R.layout.dialog_delete_account, true);
        dialogHelper.styleDialogText(R.id.textBody);
        TextView styleSecondaryText = ((ThemeHelper) dialogHelper.themeHelper).styleSecondaryText(R.id.textMessage1);
        TextView styleSecondaryText2 = ((ThemeHelper) dialogHelper.themeHelper).styleSecondaryText(R.id.textMessage2);
        // Stored in a field so deleteAccount reads the checkbox of this dialog when Yes is
        // pressed.
        deleteCheckBox = dialogHelper.findCheckBox(R.id.checkDelete);
        Button styleButton = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonOk);
        Button styleButton2 = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonCancel);
        if (count > 0) {
            String string = context.getString(R.string.database_table_1) + " " + count;
            styleSecondaryText.setText(R.string.message_attention_25);
            styleSecondaryText2.setText(string);
        } else {
            styleSecondaryText.setText(R.string.message_attention_24);
            styleSecondaryText2.setVisibility(View.GONE);
            deleteCheckBox.setVisibility(View.GONE);
        }
        styleButton.setText(R.string.button_yes);
        styleButton2.setText(R.string.button_no);
        // Yes calls the delete path with this dialog and id; No only dismisses the dialog.
        styleButton.setOnClickListener(new DeleteClickListener(this, dialog, accountId, 2));
        styleButton2.setOnClickListener(new DialogDismissListener2(dialog, 0));
    }

    // --- Dialogs ---

    public final void showAccountDialog(boolean isNew, boolean openPopup) {
        if (!syncManager.isGranted(RewardedOperationType.ACCOUNT)) {
            int selectedId = selectedAccountId;
            // The retry task carries the current id and both flags, so the same dialog can be
            // reopened after the offer.
            syncManager.showOperationOffer((ActivityCallbacks2) requireActivity(), RewardedOperationType.ACCOUNT, new AccountDialogTask(this, selectedId, isNew, openPopup));
            return;
        }
        // Editing needs the cursor on the row whose _id equals selectedAccountId. The loop scans
        // every row, and if none matches, the method returns without opening a dialog.
        if (!isNew) {
            // Move the cursor to the selected account; nothing to edit if it is gone
            int i = 0;
            while (true) {
                if (i >= accountsCursor.getCount()) {
                    return;
                }
                accountsCursor.moveToPosition(i);
                if (database.readInt(accountsCursor, "_id") == selectedAccountId) {
                    break;
                }
                i++;
            }
        }
        editDialog = dialogHelper.createDialog(R.layout.dialog_edit_account, true);
        TextView styleHeaderText = ((ThemeHelper) dialogHelper.themeHelper).styleHeaderText(R.id.titleDialog);
        TextView styleSecondaryText = ((ThemeHelper) dialogHelper.themeHelper).styleSecondaryText(R.id.textType);
        dialogHelper.styleDialogText(R.id.textCurrency);
        dialogHelper.styleDialogText(R.id.textInitialBalance);
        dialogHelper.styleDialogText(R.id.textLimitNegative);
        dialogHelper.styleDialogText(R.id.textLimitPositive);
        accountImage = editDialog.findViewById(R.id.imageAccount);
        accountNameEdit = ((ThemeHelper) dialogHelper.themeHelper).styleEditText(R.id.editAccountName);
        descriptionEdit = ((ThemeHelper) dialogHelper.themeHelper).styleEditText(R.id.editDescription);
        typeSpinner = ((ThemeHelper) dialogHelper.themeHelper).styleEditableText(R.id.spinnerType);
        currencySpinner = ((ThemeHelper) dialogHelper.themeHelper).styleEditableText(R.id.spinnerCurrency);
        initialBalanceEdit = ((ThemeHelper) dialogHelper.themeHelper).styleEditText(R.id.editInitialBalance);
        limitNegativeEdit = ((ThemeHelper) dialogHelper.themeHelper).styleEditText(R.id.editLimitNegative);
        limitPositiveEdit = ((ThemeHelper) dialogHelper.themeHelper).styleEditText(R.id.editLimitPositive);
        negativeLayout = editDialog.findViewById(R.id.layoutNegative);
        positiveLayout = editDialog.findViewById(R.id.layoutPositive);
        initialBalanceSwitch = ((ThemeHelper) dialogHelper.themeHelper).styleSwitch(R.id.switchInitialBalance);
        includeTotalSwitch = ((ThemeHelper) dialogHelper.themeHelper).styleSwitch(R.id.switchIncludeTotal);
        saveButton = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonSave);
        Button styleButton = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonCancel);
        // Stored for isValidName, which runs later when the account is saved.
        this.isNew = isNew;
        if (isNew) {
            styleHeaderText.setText(R.string.account_text_01);
            // A new account starts with Save disabled. The watcher attached below receives both
            // the button and the name field.
            saveButton.setEnabled(false);
            negativeLayout.setVisibility(View.GONE);
            // A new account's id is 0, and its defaults are cash icon, "+" sign, the default
            // currency, rate 1 and both limits at 1000.
            selectedAccountId = 0;
            iconName = "cash";
            accountName = "";
            detail = "";
            sign = "+";
            initialBalance = 0.0d;
            isoCode = defaultIsoCode;
            rate = 1.0d;
            positiveMax = 1000.0d;
            negativeMax = 1000.0d;
            valueType = true;
            includeTotal = true;
            // Selected only when the account_selection preference is 3; the preference defaults to
            // 1.
            isSelected = preferences.getInt("account_selection", 1) == 3;
        } else {
            styleHeaderText.setText(R.string.account_text_02);
            iconName = getAccountValue("icon");
            accountName = getAccountValue("account");
            detail = getAccountValue("detail");
            sign = getAccountValue("sign");
            isoCode = getAccountValue("iso_code");
            // The edit values come from the row the loop above positioned the cursor on.
            rate = database.readDouble(accountsCursor, "rate");
            initialBalance = database.readDouble(accountsCursor, "initial_balance");
            positiveMax = database.readDouble(accountsCursor, "positive_max");
            negativeMax = database.readDouble(accountsCursor, "negative_max");
            isSelected = database.readBoolean(accountsCursor, "selected");
            valueType = database.readBoolean(accountsCursor, "value_type");
            includeTotal = database.readBoolean(accountsCursor, "include_total");
        }
        this.accountImage.setImageResource(iconResolver.getIconResource(iconName));
        accountNameEdit.setText(accountName);
        accountNameEdit.addTextChangedListener(new AmountTextWatcher(this.saveButton, this.accountNameEdit));
        descriptionEdit.setText(detail);
        currencySpinner.setText(isoCode);
        initialBalanceEdit.setText(utils.formatDecimal(initialBalance));
        limitPositiveEdit.setText(utils.formatDecimal(positiveMax));
        limitNegativeEdit.setText(utils.formatDecimal(negativeMax));
        initialBalanceSwitch.setChecked(valueType);
        includeTotalSwitch.setChecked(includeTotal);
        // Runs after sign and both limit layouts are set, since it reads the first and toggles the
        // others.
        updateTypeView();
        // Each clickable part gets the same listener class, told apart by codes 0 to 5.
        styleSecondaryText.setOnClickListener(new TransactionClickListener(this, 0));
        accountImage.setOnClickListener(new TransactionClickListener(this, 1));
        typeSpinner.setOnClickListener(new TransactionClickListener(this, 2));
        currencySpinner.setOnClickListener(new TransactionClickListener(this, 3));
        saveButton.setOnClickListener(new TransactionClickListener(this, 4));
        styleButton.setOnClickListener(new TransactionClickListener(this, 5));
        if (openPopup) {
            // Opens the popup right away when the caller asks for it.
            showPopup();
        }
    }

    public final void showPopup() {
        // Any earlier popup is dismissed first, so at most one is open.
        DialogPopup popup = dialogPopup;
        if (popup != null) {
            popup.dialog.dismiss();
        }
        ActivityCallbacks2 activity = (ActivityCallbacks2) requireActivity();
        dialogPopup = new DialogPopup(activity, true, presenter::launch, new CallbackDispatcher(this, 2));
    }

    public final void updateTypeView() {
        // "+" shows the income label and the positive limit. Any other sign, such as "-", shows
        // the expense label and the negative limit.
        boolean equals = sign.equals("+");
        TextView textView = typeSpinner;
        if (equals) {
            textView.setText(R.string.income);
            positiveLayout.setVisibility(View.VISIBLE);
            negativeLayout.setVisibility(View.GONE);
            return;
        }
        textView.setText(R.string.expense);
        negativeLayout.setVisibility(View.VISIBLE);
        positiveLayout.setVisibility(View.GONE);
    }

    // --- Accounts list ---

    public final void refreshAccounts() {
        Log.i("ACCOUNT_TAG", "updateOnBackground()");
        // The progress view is shown and the list hidden on every call, even when a refresh is
        // already running and no new task starts.
        progressLayout.setVisibility(View.VISIBLE);
        accountsList.setVisibility(View.GONE);
        if (!isUpdating) {
            isUpdating = true;
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new AccountRefreshTask(this, 2));
            executor.shutdown();
        }
    }

    // --- Validation ---

    public final boolean isValidName(String name) {
        if (name.isEmpty()) {
            errorMessageId = R.string.message_attention_31;
            return false;
        } else if (name.contains("'")) {
            errorMessageId = R.string.message_attention_27;
            return false;
        } else {
            int i = 0;
            if (isNew) {
                // For a new account, any row with the same name is a duplicate.
                Cursor queryWithOrder = database.queryWithOrder("table_accounts", "account", "account='" + name + "'", "account");
                if (queryWithOrder.moveToFirst()) {
                    i = 1;
                }
                queryWithOrder.close();
                if (i != 0) {
                    errorMessageId = R.string.message_exist_account;
                    return false;
                }
            } else {
                int id = selectedAccountId;
                // When editing, the row's own id is excluded. For example, keeping the name of
                // account 5 finds no other row and passes.
                Cursor queryWithOrder2 = database.queryWithOrder("table_accounts", "account", "account='" + name + "' AND _id!='" + id + "'", "account");
                if (queryWithOrder2.moveToFirst()) {
                    i = 1;
                }
                queryWithOrder2.close();
                if (i != 0) {
                    errorMessageId = R.string.message_exist_account;
                    return false;
                }
            }
            return true;
        }
    }
}
