/*
 * Handles item clicks from many list-backed popups and dialog menus through one AdapterView
 * listener, choosing the behaviour by the kind code given at construction. The target is the
 * screen or holder that owns the menu, and extra is the popup, dialog, button or list that the
 * branch needs, so each kind must be paired with the matching types or the casts throw
 * ClassCastException. Branches read cursors through the app's database helper, set fields on the
 * owning fragment, open activities or share dialogs, and usually dismiss the popup or dialog that
 * raised the click. Within a kind, the clicked position selects the menu entry.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import mic.app.gastosdiarios.MainApplication;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityShowImage;
import mic.app.gastosdiarios.activities.ActivityShowPdf;
import mic.app.gastosdiarios.activities.ActivityShowPhotos;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Selects the branch in onItemClick: kinds 0 through 7 each have their own case, and any other
     * value falls to the attachment-menu branch under default.
     */
    public final int kind;
    /**
     * Owning screen or holder, cast to a type that depends on kind; for example, kind 3 expects a
     * BudgetsFragment and the default branch expects an AttachmentHolder.
     */
    public final Object target;
    /**
     * Companion object, cast per kind: the attachment list for kind 0, the row Button for 7, a
     * Dialog for 1, 4 and the default branch, and a PopupWindow for 2, 3, 5 and 6.
     */
    public final Object extra;

    public PopupItemClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (kind) {
        case 0: {
            // Kind 0 takes the attachment path at the clicked position in the list held by extra
            // and opens it in a viewer.
            Context photosActivity = (ActivityShowPhotos) target;
            ArrayList<?> attachments = (ArrayList<?>) extra;
            String selected = (String) attachments.get(position);
            // isPdf decides between the PDF viewer and the image viewer; both intents carry the
            // path under "attachment" with draft set to false.
            if (AttachmentUtils.isPdf(selected)) {
                photosActivity.startActivity(new Intent(photosActivity, ActivityShowPdf.class).putExtra("attachment", selected)
                        .putExtra("draft", false));
            } else {
                photosActivity.startActivity(new Intent(photosActivity, ActivityShowImage.class).putExtra("attachment", selected)
                        .putExtra("draft", false));
            }
            break;
        }
        case 7:
            CategoryList categoryList = (CategoryList) target;
            Button row = (Button) extra;
            // The clicked position indexes the list's items directly, so that list must stay in
            // the same order as the adapter shows it.
            CategoryItem2 item = (CategoryItem2) categoryList.items.get(position);
            // A label that contains a comma cannot be toggled; the click only shows an attention
            // message.
            if (item.label.contains(",")) {
                categoryList.dialogHelper.showMessage(R.string.message_attention_48, R.layout.dialog_attention, "");
            } else {
                // Flips the selection, writes the item back at the same index, redraws the list
                // and lets refreshButton update the row button passed as extra.
                boolean s = !item.selected;
                item.selected = s;
                categoryList.items.set(position, item);
                categoryList.adapter.notifyDataSetChanged();
                categoryList.refreshButton(row);
            }
            break;
        case 3:
            BudgetsFragment budgetsFragment = (BudgetsFragment) target;
            ((PopupWindow) extra).dismiss();
            // No export is built while budgets are still loading or while the progress layout is
            // visible.
            if (budgetsFragment.loading) {
                return;
            }
            if (budgetsFragment.progressLayout.getVisibility() == View.VISIBLE) {
                return;
            }

            ArrayList<CurrencyGroup> groupArrayList = new ArrayList<>();

            // Reads every row of table_budgets ordered by category and turns each row into one
            // CurrencyGroup for the report.
            Cursor query = budgetsFragment.databaseHelper.queryTable("table_budgets", "*", "category");
            try {
                while (query.moveToNext()) {
                    double budget = budgetsFragment.databaseHelper.readDouble(query, "budget");
                    double amount = budgetsFragment.databaseHelper.readDouble(query, "amount");
                    // Example: a budget of 200 with an amount of 50 gives remaining 150 and
                    // progress 25; an amount above the budget gives a negative remaining and a
                    // progress over 100.
                    double remaining = budget - amount;

                    // Progress stays NaN when the budget is zero or negative, so no division by a
                    // non-positive budget takes place and the report receives NaN in that slot.
                    double progress = Double.NaN;
                    if (budget > 0) {
                        progress = ((amount / budget) * 100);
                    }

                    int period = budgetsFragment.databaseHelper.readInt(query, "period");
                    String periodText;
                    // Period code 4 uses its entry in periodNames as it is; every other code uses
                    // the header text with ", budgetYear" and "/budgetYear" removed, so the year
                    // is not repeated on each row.
                    if (period == 4) {
                        periodText = (String) budgetsFragment.periodNames.get(period);
                    } else {
                        periodText = budgetsFragment.getHeaderText(period).replace(", " + budgetsFragment.budgetYear, "").replace("/" + budgetsFragment.budgetYear, "");
                    }

                    String category = budgetsFragment.databaseHelper.readString(query, "category");
                    String account = budgetsFragment.databaseHelper.readString(query, "account");
                    // The currency label is the app's selected currency, the same for every row,
                    // not a value stored with the budget.
                    String label = budgetsFragment.databaseHelper.getSelectedCurrency();

                    // The values array keeps the order budget, amount, remaining, progress.
                    groupArrayList.add(new CurrencyGroup(category, periodText, account, label, true, new double[]{budget, amount, remaining, progress}));
                }
            } catch (Throwable thrown) {
                try {
                    query.close();
                } catch (Throwable x) {
                    thrown.addSuppressed(x);
                }
                throw thrown;
            }
            query.close();

            // An empty budget table shows an attention message instead of opening an empty report.
            if (groupArrayList.isEmpty()) {
                budgetsFragment.dialogHelper.showMessage(R.string.message_attention_23, R.layout.dialog_attention, "");
                return;
            }
            ShareDialogFragment newInstance = ShareDialogFragment.newInstance(budgetsFragment.context);

            Context context = budgetsFragment.context;
            String title = context.getString(R.string.title_budgets);
            // The budget export passes true here, while the accounts export under kind 2 passes
            // false.
            ReportAdapter2 exportAdapter = new ReportAdapter2(context, true, title, groupArrayList);
            newInstance.setShareInfo(exportAdapter);
            newInstance.show(budgetsFragment.getParentFragmentManager(), "");
            break;
        default:
            // Attachment menu of an AttachmentHolder: positions 0 and 2 call select with false and
            // true, 1 asks for confirmation first, and 3 shows the stored pictures.
            Activity activity = ((AttachmentHolder) target).activity;
            Context context2 = ((AttachmentHolder) target).context;
            DatabaseHelper databaseHelper = ((AttachmentHolder) target).databaseHelper;
            Cursor cursor = ((AttachmentHolder) target).cursor;
            DialogHelper dialogHelper = ((AttachmentHolder) target).dialogHelper;
            Dialog dialog = (Dialog) extra;

            switch (position) {
            case 0:
                ((AttachmentHolder) target).select(false);
                break;
            case 1:
                // In the confirmation dialog, Yes hands the holder and the dialog to
                // ActionClickListener kind 21, and No goes to DialogButtonListener kind 6.
                Dialog confirmDialog = dialogHelper.buildDialog(R.layout.dialog_confirm, true);

                TextView textBody = ((ThemeHelper) dialogHelper.themeHelper).styleTextView(R.id.textBody);
                Button yesButton = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonOk);
                Button noButton = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonCancel);

                textBody.setText(R.string.message_question_01);
                yesButton.setText(R.string.button_yes);
                noButton.setText(R.string.button_no);

                yesButton.setOnClickListener(new ActionClickListener(21, (AttachmentHolder) target, confirmDialog));
                noButton.setOnClickListener(new DialogButtonListener(confirmDialog, 6));
                break;
            case 2:
                ((AttachmentHolder) target).select(true);
                break;
            case 3:
                // The "picture" column of the holder's current cursor row is passed to
                // ActivityShowPhotos under "photos"; when it is empty, an information message is
                // shown instead.
                String attachment = databaseHelper.readString(cursor, "picture");
                if (attachment.isEmpty()) {
                    dialogHelper.showMessage(R.string.message_no_attachments, R.layout.dialog_information, "");
                    // This break leaves only the inner switch, so the menu dialog is still
                    // dismissed below.
                    break;
                }
                Bundle args = new Bundle();
                args.putString("photos", attachment);
                Intent intent = new Intent(context2, ActivityShowPhotos.class);
                intent.putExtras(args);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
                break;
            }
            // The menu dialog closes after every position, including positions that have no case.
            dialog.dismiss();
            break;
        case 1:
            AccountsFragment accountsFragment = (AccountsFragment) target;
            Dialog dialog2 = (Dialog) extra;
            // Kind 1 acts only while its dialog is still showing, so a second tap after dismissal
            // does nothing.
            if (dialog2.isShowing()) {
                dialog2.dismiss();
                switch (position) {
                case 0:
                    // Positions: 0 edits the account, 1 deletes the selected account, 2 shows its
                    // details, 3 asks to reset it, and 4 calls showAccountDialog with its second
                    // flag set to true.
                    accountsFragment.showAccountDialog(false, false);
                    break;
                case 1:
                    accountsFragment.showDeleteDialog(accountsFragment.selectedAccountId);
                    break;
                case 2:
                    // The details dialog shows income, expense and balance for four spans, today,
                    // this week, this month and this year, in the rows numbered 01 to 04.
                    Dialog detailsDialog = accountsFragment.dialogHelper.buildDialog(R.layout.dialog_account_details, true);
                    accountsFragment.dialogHelper.findHeaderView(R.id.textHeader01);
                    accountsFragment.dialogHelper.findHeaderView(R.id.textHeader02);
                    accountsFragment.dialogHelper.findHeaderView(R.id.textHeader03);
                    accountsFragment.dialogHelper.findHeaderView(R.id.textHeader04);
                    accountsFragment.dialogHelper.findTextView(R.id.labelIncome01);
                    accountsFragment.dialogHelper.findTextView(R.id.labelIncome02);
                    accountsFragment.dialogHelper.findTextView(R.id.labelIncome03);
                    accountsFragment.dialogHelper.findTextView(R.id.labelIncome04);
                    accountsFragment.dialogHelper.findTextView(R.id.labelExpense01);
                    accountsFragment.dialogHelper.findTextView(R.id.labelExpense02);
                    accountsFragment.dialogHelper.findTextView(R.id.labelExpense03);
                    accountsFragment.dialogHelper.findTextView(R.id.labelExpense04);
                    accountsFragment.dialogHelper.findTextView(R.id.labelBalance01);
                    accountsFragment.dialogHelper.findTextView(R.id.labelBalance02);
                    accountsFragment.dialogHelper.findTextView(R.id.labelBalance03);
                    accountsFragment.dialogHelper.findTextView(R.id.labelBalance04);
                    final TextView textExpense01 = accountsFragment.dialogHelper.findTextView(R.id.textExpense01);
                    final TextView textExpense02 = accountsFragment.dialogHelper.findTextView(R.id.textExpense02);
                    final TextView textExpense03 = accountsFragment.dialogHelper.findTextView(R.id.textExpense03);
                    final TextView textExpense04 = accountsFragment.dialogHelper.findTextView(R.id.textExpense04);
                    final TextView textIncome01 = accountsFragment.dialogHelper.findTextView(R.id.textIncome01);
                    final TextView textIncome02 = accountsFragment.dialogHelper.findTextView(R.id.textIncome02);
                    final TextView textIncome03 = accountsFragment.dialogHelper.findTextView(R.id.textIncome03);
                    final TextView textIncome04 = accountsFragment.dialogHelper.findTextView(R.id.textIncome04);
                    final TextView textBalance01 = accountsFragment.dialogHelper.findTextView(R.id.textBalance01);
                    final TextView textBalance02 = accountsFragment.dialogHelper.findTextView(R.id.textBalance02);
                    final TextView textBalance03 = accountsFragment.dialogHelper.findTextView(R.id.textBalance03);
                    final TextView textBalance04 = accountsFragment.dialogHelper.findTextView(R.id.textBalance04);
                    LinearLayout layoutAvailable = (LinearLayout) detailsDialog.findViewById(R.id.layoutAvailableBalance);

                    // Available credit: an account with sign "+" gets -1, which hides the layout
                    // below; any other account gets negative_max plus balance, for example 500 and
                    // -200 give 300. If no account row is found, the value stays 0 and is shown.
                    double totalCredit = 0;
                    Cursor cursor1 = accountsFragment.database.getReadableDatabase().query("table_accounts", null,
                            "account=?", new String[]{accountsFragment.getAccountValue("account")}, null, null, null);
                    if (cursor1.moveToFirst()) {
                        String sign = accountsFragment.database.readString(cursor1, "sign");
                        double balance = accountsFragment.database.readDouble(cursor1, "balance");
                        if (sign.equals("+")) {
                            totalCredit = -1;
                        } else {
                            totalCredit = accountsFragment.database.readDouble(cursor1, "negative_max") + balance;
                        }
                    }
                    cursor1.close();
                    accountsFragment.dialogHelper.findTextView(R.id.labelAvailableBalance);
                    final TextView textBudget = accountsFragment.dialogHelper.findTextView(R.id.textAvailableBalance);
                    textBudget.setText(accountsFragment.moneyFormatter.format(totalCredit));
                    if (totalCredit == -1) {
                        layoutAvailable.setVisibility(View.GONE);
                    }

                    // The current balance is read from the fragment's accounts cursor at its
                    // current row, not from the query above.
                    double currentBalance = accountsFragment.database.readDouble(accountsFragment.accountsCursor, "balance");
                    accountsFragment.dialogHelper.findTextView(R.id.labelCurrentBalance);
                    final TextView textCurrent = accountsFragment.dialogHelper.findTextView(R.id.textCurrentBalance);
                    textCurrent.setText(accountsFragment.moneyFormatter.format(currentBalance));

                    String today = ExpenseUtils.todayDate();

                    String account = accountsFragment.getAccountValue("account");
                    // Records the shown account in currentAccount before the period sums are
                    // taken.
                    accountsFragment.currentAccount = account;
                    // Each period passes an SQL fragment that starts with AND to
                    // sumMovementAmount, and the "+" and "-" arguments select income or expense.
                    String sqlToday = "AND date='" + today + "'";

                    ((TextView) detailsDialog.findViewById(R.id.titleDialog)).setText(account);

                    double totalIncome = accountsFragment.sumMovementAmount(account, "+", sqlToday);
                    double totalExpense = accountsFragment.sumMovementAmount(account, "-", sqlToday);
                    textIncome01.setText(accountsFragment.moneyFormatter.format(totalIncome));
                    textExpense01.setText(accountsFragment.moneyFormatter.format(totalExpense));
                    // Balance is income minus expense for the period; for example, 120 in and 45
                    // out show 75.
                    textBalance01.setText(accountsFragment.moneyFormatter.format(totalIncome - totalExpense));


                    // The week filter matches both the week number and today's year, so the same
                    // week number in another year is left out.
                    int currentWeek = ExpenseUtils.weekOfYear(today);
                    String sqlWeek = "AND week='" + currentWeek + "' AND year='" + ExpenseUtils.parseYear(today) + "'";

                    totalIncome = accountsFragment.sumMovementAmount(account, "+", sqlWeek);
                    totalExpense = accountsFragment.sumMovementAmount(account, "-", sqlWeek);
                    textIncome02.setText(accountsFragment.moneyFormatter.format(totalIncome));
                    textExpense02.setText(accountsFragment.moneyFormatter.format(totalExpense));
                    textBalance02.setText(accountsFragment.moneyFormatter.format((totalIncome - totalExpense)));


                    // The month is read from the characters at index 3 and 4 of today's date
                    // string, so todayDate must put a two-digit month there; parseIntSafe turns
                    // "03" into 3, and the filter then compares month='3'.
                    String monthRepeat = today.substring(3, 5);
                    int currentMonth = ExpenseUtils.parseIntSafe(monthRepeat);
                    String sqlMonth = "AND month='" + currentMonth + "' AND year='" + ExpenseUtils.parseYear(today) + "'";

                    totalIncome = accountsFragment.sumMovementAmount(account, "+", sqlMonth);
                    totalExpense = accountsFragment.sumMovementAmount(account, "-", sqlMonth);
                    textIncome03.setText(accountsFragment.moneyFormatter.format(totalIncome));
                    textExpense03.setText(accountsFragment.moneyFormatter.format(totalExpense));
                    textBalance03.setText(accountsFragment.moneyFormatter.format((totalIncome - totalExpense)));


                    // The year filter covers every movement of today's year.
                    String sqlYear = "AND year='" + ExpenseUtils.parseYear(today) + "'";
                    totalIncome = accountsFragment.sumMovementAmount(account, "+", sqlYear);
                    totalExpense = accountsFragment.sumMovementAmount(account, "-", sqlYear);
                    textIncome04.setText(accountsFragment.moneyFormatter.format(totalIncome));
                    textExpense04.setText(accountsFragment.moneyFormatter.format(totalExpense));
                    textBalance04.setText(accountsFragment.moneyFormatter.format(totalIncome - totalExpense));


                    Button closeButton = ((ThemeHelper) accountsFragment.dialogHelper.themeHelper).styleButton(R.id.buttonClose);
                    // The Close button passes the details dialog to DialogClickListener kind 28.
                    closeButton.setOnClickListener(new DialogClickListener(detailsDialog, 28));
                    break;
                case 3:
                    final Dialog confirmDialog = accountsFragment.dialogHelper.buildDialog(R.layout.dialog_confirm, true);

                    final TextView textTitle = ((ThemeHelper) accountsFragment.dialogHelper.themeHelper).styleHeaderText(R.id.titleDialog);
                    final TextView textMessage = ((ThemeHelper) accountsFragment.dialogHelper.themeHelper).styleTextView(R.id.textBody);
                    final Button buttonYes = ((ThemeHelper) accountsFragment.dialogHelper.themeHelper).styleButton(R.id.buttonOk);
                    final Button buttonNo = ((ThemeHelper) accountsFragment.dialogHelper.themeHelper).styleButton(R.id.buttonCancel);

                    // Places the warning image below the title text, in the bottom
                    // compound-drawable slot.
                    textTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.image_warning);
                    textMessage.setText(R.string.account_reset_confirmation);
                    buttonYes.setText(R.string.button_yes);
                    buttonNo.setText(R.string.button_no);
                    // Yes passes the fragment and the confirmation dialog to
                    // AccountDialogClickListener kind 0; No uses DialogClickListener kind 29.
                    buttonYes.setOnClickListener(new AccountDialogClickListener(accountsFragment, confirmDialog, 0));
                    buttonNo.setOnClickListener(new DialogClickListener(confirmDialog, 29));
                    break;
                case 4:
                    accountsFragment.showAccountDialog(false, true);
                    break;

                }

            }
            break;
        case 2: {
            AccountsFragment accounts = (AccountsFragment) target;
            ((PopupWindow) extra).dismiss();
            switch (position) {
            case 0: {
                // Position 0 builds the transfer dialog and stores its views in fields of the
                // fragment, which is then passed to each listener below.
                Dialog transferDialog = accounts.dialogHelper.buildDialog(R.layout.dialog_transfer, true);
                ImageView imageCalculator = (ImageView) transferDialog.findViewById(R.id.imageCalculator);
                accounts.iconView1 = (ImageView) transferDialog.findViewById(R.id.imageSource);
                accounts.iconView2 = (ImageView) transferDialog.findViewById(R.id.imageTarget);
                accounts.amountEdit = ((ThemeHelper) accounts.dialogHelper.themeHelper).styleEditText(R.id.editAmount);
                accounts.textExtra2 = ((ThemeHelper) accounts.dialogHelper.themeHelper).styleEditableText(R.id.spinnerSource);
                accounts.textExtra3 = ((ThemeHelper) accounts.dialogHelper.themeHelper).styleEditableText(R.id.spinnerTarget);
                accounts.descriptionEdit = ((ThemeHelper) accounts.dialogHelper.themeHelper).styleEditText(R.id.editDetail);
                accounts.textExtra1 = ((ThemeHelper) accounts.dialogHelper.themeHelper).styleEditableText(R.id.textDate);
                accounts.transferAmountText = ((ThemeHelper) accounts.dialogHelper.themeHelper).styleEditableText(R.id.textTime);
                Button saveButton = ((ThemeHelper) accounts.dialogHelper.themeHelper).styleButton(R.id.buttonSave);
                Button cancelButton = ((ThemeHelper) accounts.dialogHelper.themeHelper).styleButton(R.id.buttonCancel);
                // Both account pickers start with the choose icon, tinted in the primary text
                // colour, and with the source or target prompt text.
                accounts.iconView1.setImageResource(R.drawable.icon_choose);
                ThemeHelper.tintImage(accounts.iconView1, accounts.viewFinder.getTextColorPrimary());
                accounts.textExtra2.setText(R.string.spinner_source);
                accounts.textExtra2.setTextColor(accounts.viewFinder.getTextColorPrimary());
                accounts.iconView2.setImageResource(R.drawable.icon_choose);
                ThemeHelper.tintImage(accounts.iconView2, accounts.viewFinder.getTextColorPrimary());
                accounts.textExtra3.setText(R.string.spinner_target);
                accounts.textExtra3.setTextColor(accounts.viewFinder.getTextColorPrimary());
                // The transfer starts at the current moment: transferIsoCode holds today's date,
                // and spareInt1 to spareInt3 hold the hour, the minute and the AM/PM flag.
                accounts.transferIsoCode = ExpenseUtils.todayDate();
                accounts.spareInt1 = accounts.utils.currentHour();
                accounts.spareInt2 = Calendar.getInstance(Locale.US).get(Calendar.MINUTE);
                accounts.spareInt3 = Calendar.getInstance(Locale.US).get(Calendar.AM_PM);
                accounts.textExtra1.setText(accounts.utils.formatDate(accounts.transferIsoCode));
                accounts.transferAmountText.setText(accounts.utils.formatTwentyFourHrs(ExpenseUtils.currentTime()));
                EditText amountField = accounts.amountEdit;
                // the save button stays disabled until an amount is entered
                amountField.addTextChangedListener(new AmountTextWatcher(saveButton, amountField));
                saveButton.setEnabled(false);
                // TransactionClickListener kinds 8 to 12 handle taps on the calculator, source,
                // target, date and time views of the same fragment.
                imageCalculator.setOnClickListener(new TransactionClickListener(accounts, 8));
                accounts.textExtra2.setOnClickListener(new TransactionClickListener(accounts, 9));
                accounts.textExtra3.setOnClickListener(new TransactionClickListener(accounts, 10));
                accounts.textExtra1.setOnClickListener(new TransactionClickListener(accounts, 11));
                accounts.transferAmountText.setOnClickListener(new TransactionClickListener(accounts, 12));
                // Save passes the dialog to AccountDialogClickListener kind 1; Cancel uses
                // DialogViewClickListener kind 1.
                saveButton.setOnClickListener(new AccountDialogClickListener(accounts, transferDialog, 1));
                cancelButton.setOnClickListener(new DialogViewClickListener(transferDialog, 1));
                break;
            }
            case 1: {
                // Position 1 refreshes exchange rates and needs a network connection; when
                // offline, an attention message is shown instead.
                boolean online = accounts.isNetworkAvailable();
                DialogHelper helper = accounts.dialogHelper;
                if (online) {
                    Dialog progressDialog = helper.buildDialog(R.layout.dialog_progress, false);
                    ((ThemeHelper) accounts.dialogHelper.themeHelper).styleTextView(R.id.textMessage).setText(R.string.message_progress_08);
                    // The progress dialog cannot be cancelled by the user; it is shared with every
                    // request callback and is dismissed here only when there is no foreign
                    // currency.
                    progressDialog.setCancelable(false);
                    ArrayList<String> currencies = new ArrayList<>();
                    // Selects accounts whose iso_code differs from the default, and the loop also
                    // drops repeats, so two accounts in the same foreign currency lead to a single
                    // request.
                    Cursor rates = accounts.database.queryWithOrder("table_accounts", "*",
                            TextJoiner.append(new StringBuilder("iso_code<>'"), accounts.defaultIsoCode, "'"), "");
                    if (rates.moveToFirst()) {
                        do {
                            String isoCode = accounts.database.readString(rates, "iso_code");
                            if (!isoCode.equals(accounts.defaultIsoCode) && !currencies.contains(isoCode)) {
                                currencies.add(isoCode);
                            }
                        } while (rates.moveToNext());
                    }
                    rates.close();
                    if (!currencies.isEmpty()) {
                        // request the latest exchange rate of every foreign currency
                        int size = currencies.size();
                        int index = 0;
                        while (index < size) {
                            String isoCode = currencies.get(index);
                            index++;
                            String baseCurrency = accounts.defaultIsoCode;
                            // Each request gets its own TaskCallback holding its currency code and
                            // the shared progress dialog, and the response handler also receives
                            // the base currency.
                            TaskCallback callback = new TaskCallback(accounts, isoCode, progressDialog, 5);
                            Log.i("REQUEST_EXCHANGE_RATE", "RequestExchangeRate()");
                            // Uppercasing with Locale.ROOT keeps the code the same whatever the
                            // device locale is.
                            String code = isoCode.toUpperCase(Locale.ROOT);
                            String url = "https://v6.exchangerate-api.com/v6/YOUR_API_KEY/latest/".concat(code);
                            Log.i("REQUEST_EXCHANGE_RATE", code);
                            CallbackHandler responseHandler = new CallbackHandler(21, baseCurrency, callback);
                            CallbackAdapter errorHandler = new CallbackAdapter(callback, 21);
                            // A method-0 request with no body is queued on the application's
                            // request queue only when MainApplication.instance exists; otherwise
                            // it is skipped.
                            JsonRequest request = new JsonRequest(0, url, null, responseHandler, errorHandler);
                            MainApplication app = MainApplication.instance;
                            if (app != null) {
                                TextUtils.isEmpty("REQUEST_EXCHANGE_RATE");
                                app.getRequestQueue().add(request);
                            }
                        }
                    } else {
                        Toast.makeText(accounts.context, R.string.message_progress_08, Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                } else {
                    helper.showMessage(R.string.message_attention_40, R.layout.dialog_attention, "");
                }
                break;
            }
            case 2: {
                // Position 2 exports the accounts report and does nothing while isUpdating is set.
                if (!accounts.isUpdating) {
                    ArrayList<CurrencyGroup> accountList = new ArrayList<>();
                    // Rows are ordered with accounts included in the total first, then by account
                    // name.
                    Cursor accountRows = accounts.database.queryTable("table_accounts", "*", "include_total DESC, account");
                    try {
                        while (accountRows.moveToNext()) {
                            String isoCode = accounts.database.readString(accountRows, "iso_code");
                            // A blank iso_code falls back to the default currency.
                            if (isoCode.isEmpty()) {
                                isoCode = accounts.defaultIsoCode;
                            }
                            double initialBalance = accounts.database.readDouble(accountRows, "initial_balance");
                            // The initial balance is negated for sign "-"; for example, 300
                            // becomes -300.
                            if ("-".equals(accounts.database.readString(accountRows, "sign"))) {
                                initialBalance = -initialBalance;
                            }
                            String accountName = accounts.database.readString(accountRows, "account");
                            boolean included = accounts.database.readBoolean(accountRows, "include_total");
                            // The values array keeps the order initial balance, income, expense,
                            // balance.
                            double[] values = {initialBalance, accounts.database.readDouble(accountRows, "income"),
                                    accounts.database.readDouble(accountRows, "expense"),
                                    accounts.database.readDouble(accountRows, "balance")};
                            accountList.add(new CurrencyGroup(accountName, "", "", isoCode, included, values));
                        }
                    } catch (Throwable thrown) {
                        try {
                            accountRows.close();
                        } catch (Throwable x) {
                            thrown.addSuppressed(x);
                        }
                        throw thrown;
                    }
                    accountRows.close();
                    // When there are no accounts, no share dialog opens and no message is shown.
                    if (!accountList.isEmpty()) {
                        ShareDialogFragment share = ShareDialogFragment.newInstance(accounts.context);
                        Context reportContext = accounts.context;
                        StringBuilder titleBuilder = new StringBuilder();
                        IntPrefs.appendString(accounts.context, R.string.year_all, titleBuilder, "");
                        // The title is built by IntPrefs.appendString from the year_all string,
                        // with today's date appended after it.
                        String reportTitle = titleBuilder.append(ExpenseUtils.todayDate()).toString();
                        share.setShareInfo(new ReportAdapter2(reportContext, false, reportTitle, accountList));
                        share.show(accounts.getParentFragmentManager(), "");
                    }
                }
                break;
            }
            }
            break;
        }
        case 4:
            CurrencyFormatFragment currencyFormatFragment = (CurrencyFormatFragment) target;
            Dialog dialog3 = (Dialog) extra;
            // Maps position to decimal count: 0 to 0, 1 to 2, 2 to 3, 3 to 4, 4 to 5, and 5 to 6.
            // No entry gives one decimal, and any other position keeps the current value.
            switch (position) {
            case 0:
                currencyFormatFragment.decimalsNumber = 0;
                break;
            case 1:
                currencyFormatFragment.decimalsNumber = 2;
                break;
            case 2:
                currencyFormatFragment.decimalsNumber = 3;
                break;
            case 3:
                currencyFormatFragment.decimalsNumber = 4;
                break;
            case 4:
                currencyFormatFragment.decimalsNumber = 5;
                break;
            case 5:
                currencyFormatFragment.decimalsNumber = 6;
                break;
            default:
                break;
            }

            // Shows the chosen count and refreshes the preview before closing the dialog.
            currencyFormatFragment.decimalsView.setText(String.valueOf(currencyFormatFragment.decimalsNumber));
            currencyFormatFragment.updatePreview();

            dialog3.dismiss();
            break;
        case 5:
            HomeFragment homeFragment3 = (HomeFragment) target;

            // Kind 5 saves the clicked position as the "views_period" preference and refreshes the
            // summary only when its adapter exists.
            IntPrefs.putInt(homeFragment3.prefs, "views_period", position);
            if (homeFragment3.summaryAdapter != null) {
                homeFragment3.summaryAdapter.refresh();
            }
            ((PopupWindow) extra).dismiss();
            break;
        case 6:
            MovementListFragment movementListFragment = (MovementListFragment) target;
            PopupWindow popupWindow = (PopupWindow) extra;
            // Position 0 clears the sign filter with "*", 1 and 2 set ascending or descending
            // order, and 3 to 5 filter for income, expense or transfers.
            switch (position) {
            case 0:
                movementListFragment.setSignFilter("*");
                break;
            case 1:
                // The new order is saved before refreshList runs, so the stored filters match the
                // list that is shown.
                movementListFragment.order = "ASC";
                movementListFragment.saveFilters();
                movementListFragment.refreshList(false);
                break;
            case 2:
                movementListFragment.order = "DESC";
                movementListFragment.saveFilters();
                movementListFragment.refreshList(false);
                break;
            case 3:
                movementListFragment.setSignFilter("+");
                break;
            case 4:
                movementListFragment.setSignFilter("-");
                break;
            case 5:
                movementListFragment.setSignFilter("transfers");
                break;
            }
            // The popup closes for every position; case 6 comes last, so it needs no break.
            popupWindow.dismiss();

        }
    }
}
