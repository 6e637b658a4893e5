/*
 * Routes item taps from many lists, menus and popups in the app to the matching action, with the
 * integer kind choosing the branch inside a single switch. The three Object fields carry whatever
 * each branch needs (a fragment or activity, a dialog or popup, a list, an adapter or an anchor
 * view) and are cast back to their concrete types in that branch. Account-filter menus follow one
 * shared pattern: the last row clears the filter, the row before it opens a multi-select dialog,
 * and any other row picks one account. The multi-select dialog gets a new instance of this class
 * with a toggle kind, so a tap in one list wires the handler for the next. Other branches open
 * confirmation dialogs, apply a chosen currency or language, or start a backup-file confirmation.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditCategories;
import mic.app.gastosdiarios.activities.ActivityMain;

/**
 * Stateless apart from its four final fields, so one instance can serve every tap on the list it
 * is attached to; all effects go through the host objects it holds.
 */
public final class ActionItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Chooses the branch in onItemClick; 0 to 21 have their own cases and any other value falls
     * through to the backup-file branch in default.
     */
    public final int kind;
    /**
     * Owner of the action for the chosen kind, such as an activity, a fragment or a list. In the
     * default branch it is instead the list of backup entries that the tapped position indexes.
     */
    public final Object host;
    /**
     * Second payload, cast per kind: an anchor view, the list of menu items, an
     * AccountListAdapter, a TextView or the backup dialog controller.
     */
    public final Object secondary;
    /**
     * First payload, cast per kind: usually the menu dialog or popup that is dismissed after the
     * tap, or the list of account options in the toggle kinds.
     */
    public final Object primary;

    /**
     * General constructor taking the kind first; callers in this file use it to build toggle
     * listeners (kinds 4, 9, 12, 15, 18 and 21) for the multi-select account dialogs.
     */
    public ActionItemClickListener(int kind, Object host, Object primary, Object secondary) {
        this.kind = kind;
        this.host = host;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Second constructor with the kind last and the Dialog typed; note that its second argument
     * lands in secondary and its third in primary, the reverse of the other constructor's order,
     * so swapping them breaks the casts in onItemClick.
     */
    public ActionItemClickListener(Object host, Object secondary, Dialog primary, int kind) {
        this.kind = kind;
        this.host = host;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Dispatches on kind; position indexes the list or menu that was tapped, and id is passed
     * through unchanged to the popup branches (2, 7, 14, 16). Each branch ends with return, so at
     * most one branch runs per tap.
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Copies the fields into locals once so each case can cast them to the types it expects
        // without re-reading the fields.
        int kind = this.kind;
        Object primary = this.primary;
        Object secondary = this.secondary;
        Object host = this.host;
        switch (kind) {
            // Menu for the category selected in ActivityEditCategories: primary is the menu dialog
            // and secondary the anchor view passed on to the delete confirmation.
            case 0:
                ActivityEditCategories activity = (ActivityEditCategories) host;
                Dialog mergeDialog = (Dialog) primary;
                View anchorView = (View) secondary;
                int defaultValue = ActivityEditCategories.DEFAULT_VALUE;
                // Acts only while the menu dialog is still showing and dismisses it before opening
                // anything else, so a second tap after dismissal does nothing instead of stacking
                // a second dialog.
                if (mergeDialog.isShowing()) {
                    mergeDialog.dismiss();
                    // Position 0 reopens the category dialog, called with false.
                    if (position == 0) {
                        activity.showCategoryDialog(false);
                        return;
                    } else if (position == 1) {
                        Dialog dialog = activity.dialogHelper.createLayoutDialog(R.layout.dialog_confirm, true);
                        TextView body = ((ThemeHelper) activity.dialogHelper.themeHelper).styleSecondaryText(R.id.textBody);
                        View buttonYes = ((ThemeHelper) activity.dialogHelper.themeHelper).styleButton(R.id.buttonOk);
                        View buttonNo = ((ThemeHelper) activity.dialogHelper.themeHelper).styleButton(R.id.buttonCancel);
                        body.setText(R.string.message_question_01);
                        buttonYes.setOnClickListener(new ActionClickListener2(2, activity, dialog, anchorView));
                        buttonNo.setOnClickListener(new DialogDismissListener(dialog, 8));
                        return;
                    } else if (position == 2) {
                        Dialog dialog2 = activity.dialogHelper.createLayoutDialog(R.layout.dialog_confirm, true);
                        TextView body2 = ((ThemeHelper) activity.dialogHelper.themeHelper).styleSecondaryText(R.id.textBody);
                        View buttonYes2 = ((ThemeHelper) activity.dialogHelper.themeHelper).styleButton(R.id.buttonOk);
                        View buttonNo2 = ((ThemeHelper) activity.dialogHelper.themeHelper).styleButton(R.id.buttonCancel);
                        body2.setText(R.string.message_question_06);
                        buttonYes2.setOnClickListener(new ConfirmCategoryClickListener(activity, dialog2, 1));
                        buttonNo2.setOnClickListener(new DialogDismissListener(dialog2, 6));
                        return;
                    } else if (position == 3) {
                        activity.reloadCategories(false);
                        return;
                    } else if (position == 4) {
                        // Reads the category name of the current categoryId; it is shown in the
                        // dialog title and handed to every merge listener below.
                        String category = activity.getCategoryField(activity.categoryId, "category");
                        String converterBaseUrl = activity.getSign();
                        Dialog dialog3 = activity.dialogHelper.createLayoutDialog(R.layout.dialog_merge_category, true);
                        TextView mergeSource = ((ThemeHelper) activity.dialogHelper.themeHelper).styleSecondaryText(R.id.textMergeSource);
                        ThemeHelper theme = new ThemeHelper(activity, dialog3.findViewById(R.id.layoutMain));
                        SpannableString ss1 = new SpannableString(category);
                        // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the name is made bold
                        // and tinted with the dialog theme's tint color over its whole length,
                        // e.g. 0 to 4 for a four-letter name.
                        ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, category.length(), 33);
                        ss1.setSpan(new ForegroundColorSpan(theme.getTintColor()), 0, category.length(), 33);
                        // TextUtils.replace substitutes the styled span for the %1$s placeholder
                        // in the resource text, keeping the bold and color spans that
                        // String.format would lose.
                        mergeSource.setText(TextUtils.replace(activity.getText(R.string.category_merge_selected), new String[]{"%1$s"}, new CharSequence[]{ss1}));
                        // Body and target label are hidden because this layout is used here in its
                        // merge form, with the help text shown instead.
                        activity.dialogHelper.hideView(R.id.textBody);
                        activity.dialogHelper.hideView(R.id.textTargetLabel);
                        TextView mergeAllHelp = ((ThemeHelper) activity.dialogHelper.themeHelper).styleSecondaryText(R.id.textMergeAllHelp);
                        TextView accountSpinner = ((ThemeHelper) activity.dialogHelper.themeHelper).styleEditableText(R.id.spinnerAccount);
                        TextView targetSpinner = ((ThemeHelper) activity.dialogHelper.themeHelper).styleEditableText(R.id.spinnerTarget);
                        Button buttonMerge = ((ThemeHelper) activity.dialogHelper.themeHelper).styleButton(R.id.buttonOk);
                        View buttonCancel3 = ((ThemeHelper) activity.dialogHelper.themeHelper).styleButton(R.id.buttonCancel);
                        // One-element arrays act as shared mutable holders: the account spinner
                        // listener and the target listener write into them, and the merge button
                        // listener reads them later. The account starts as the all-accounts string
                        // and the target as null.
                        String[] selectedParent2 = {activity.getString(R.string.account_all)};
                        String[] selectedChild2 = new String[1];
                        selectedChild2[0] = null;
                        // One wrapper around the writable database is created here and passed to
                        // both the target picker and the merge confirmation, so both work on the
                        // same database handle.
                        TypedWrapper2 database = new TypedWrapper2(activity.database.getWritableDatabase(), 10);
                        accountSpinner.setText(selectedParent2[0]);
                        mergeAllHelp.setVisibility(View.VISIBLE);
                        // The merge button starts disabled; both spinner listeners receive it so
                        // they can change its state once a choice is made.
                        buttonMerge.setEnabled(false);
                        // Picking the account scope also receives the help text and the target
                        // spinner, so changing the scope can update them together.
                        accountSpinner.setOnClickListener(new MergeAllClickListener(activity, selectedParent2, category, converterBaseUrl, accountSpinner, mergeAllHelp, selectedChild2, targetSpinner, buttonMerge));
                        targetSpinner.setOnClickListener(new MergeTargetClickListener(activity, selectedParent2, database, category, converterBaseUrl, selectedChild2, targetSpinner, buttonMerge));
                        buttonCancel3.setOnClickListener(new DialogDismissListener(dialog3, 7));
                        // The merge confirmation reads the current holder values at click time,
                        // not the values present when the dialog was built.
                        buttonMerge.setOnClickListener(new ConverterConfirmListener(activity, selectedParent2, dialog3, database, category, selectedChild2, converterBaseUrl));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Currency picker: host is the list of supported currencies, and the tapped row's code
            // is written into the currency TextView before the dialog closes.
            case 1:
                Dialog countryDialog = (Dialog) primary;
                TextView currencyText = (TextView) secondary;
                ArrayList<CurrencyItem> supportedCurrencies = (ArrayList) host;
                CardViewsState appHelper = ActivityMain.appHelper;
                // Position indexes the same list the dialog's adapter displays, so it must match
                // the adapter order.
                CurrencyItem currency = supportedCurrencies.get(position);
                currencyText.setText(currency.code);
                countryDialog.dismiss();
                return;
            // Opens an AttachmentHolder popup anchored on the tapped row for BudgetsFragment,
            // marking the fragment as loading first.
            case 2:
                BudgetsFragment budgetsFragment = (BudgetsFragment) host;
                PopupAnchor searchBox = (PopupAnchor) primary;
                TextView selectedAccount = (TextView) secondary;
                budgetsFragment.loading = true;
                AttachmentHolder attachments2 = new AttachmentHolder(budgetsFragment.context, searchBox);
                // The option string "-" plus the tapped row id configure the popup; the chosen
                // account TextView becomes its anchor view before show places it at the tapped
                // view.
                attachments2.setOptionString("-", id);
                attachments2.anchorView = selectedAccount;
                attachments2.show(view);
                return;
            // Account filter menu of CalendarFragment: primary is the popup, secondary the menu
            // rows whose last two entries are special.
            case 3:
                CalendarFragment calendarFragment = (CalendarFragment) host;
                PopupWindow menu = (PopupWindow) primary;
                ArrayList<AccountItem> items = (ArrayList) secondary;
                // The popup is dismissed before any choice is handled, including the one that
                // opens a new dialog.
                menu.dismiss();
                // The last row clears the account filter: mode 3 is saved, every stored account
                // selection is cleared and the view reloads with an empty account name. With 5
                // rows, position 4 takes this path.
                if (position == items.size() - 1) {
                    calendarFragment.setAccountSelection(3);
                    calendarFragment.accountDatabase.clearAccountSelection();
                    calendarFragment.changeAccount("");
                    return;
                } else if (position == items.size() - 2) {
                    calendarFragment.setAccountSelection(2);
                    ArrayList<AccountItem> accounts = calendarFragment.accountDatabase.getAccountOptions(false, false);
                    Dialog dialog4 = calendarFragment.dialogHelper.createDialog();
                    ListView listview = ((ThemeHelper) calendarFragment.dialogHelper.themeHelper).styleListView(R.id.listView);
                    AccountListAdapter adapter = new AccountListAdapter(calendarFragment.context, calendarFragment.dateHelper.isTablet(), accounts, 0);
                    // Not cancelable, so the dialog closes only through the OK handler.
                    dialog4.setCancelable(false);
                    listview.setAdapter(adapter);
                    // Each tap in the multi-select list toggles one account through kind 4 of this
                    // class, which edits the same accounts list the adapter shows.
                    listview.setOnItemClickListener(new ActionItemClickListener(4, calendarFragment, accounts, adapter));
                    ((ThemeHelper) calendarFragment.dialogHelper.themeHelper).styleButton(R.id.buttonOk).setOnClickListener(new OkDialogClickListener(calendarFragment, dialog4, 1));
                    return;
                } else {
                    calendarFragment.setAccountSelection(1);
                    calendarFragment.changeAccount(items.get(position).name);
                    return;
                }
            // Toggle for one row of the calendar multi-select dialog: flips the stored selection
            // and the in-memory flag together so the database and the list stay in step.
            case 4:
                CalendarFragment calendarFragment2 = (CalendarFragment) host;
                ArrayList<AccountItem> accounts2 = (ArrayList) primary;
                AccountListAdapter adapter2 = (AccountListAdapter) secondary;
                AccountItem accountOption = accounts2.get(position);
                String name = accountOption.name;
                boolean wasSelected = accountOption.selected;
                DatabaseHelper database2 = calendarFragment2.accountDatabase;
                // A selected account is deselected in the database, an unselected one is selected;
                // repeating the tap undoes it.
                if (wasSelected) {
                    database2.deselectAccount(name);
                    accountOption.selected = false;
                } else {
                    database2.selectAccount(name);
                    accountOption.selected = true;
                }
                // The item is set back at its position and the adapter is told to redraw, so the
                // checkbox state follows the flipped flag.
                accounts2.set(position, accountOption);
                adapter2.notifyDataSetChanged();
                return;
            // Menu for the currency row under the cursor in CurrencyFormatFragment; primary is the
            // menu dialog, dismissed after whichever option runs.
            case 5:
                CurrencyFormatFragment currencyFormatFragment = (CurrencyFormatFragment) host;
                View currencyRow = (View) secondary;
                Dialog menu2 = (Dialog) primary;
                // Position 0 reopens the currency dialog, called with false.
                if (position == 0) {
                    currencyFormatFragment.showCurrencyDialog(false);
                } else if (position == 1) {
                    // Position 1 refuses with an attention message while the row is the selected
                    // currency; otherwise it asks for confirmation, with Yes handled by
                    // ActionClickListener2 kind 12 and the anchor row.
                    boolean selectedCurrency = currencyFormatFragment.database.readBoolean(currencyFormatFragment.cursor, "selected");
                    if (selectedCurrency) {
                        currencyFormatFragment.dialogs.showMessage(R.string.message_attention_45, R.layout.dialog_attention, "");
                    } else {
                        Dialog dialog5 = currencyFormatFragment.dialogs.createLayoutDialog(R.layout.dialog_confirm, true);
                        TextView body3 = ((ThemeHelper) currencyFormatFragment.dialogs.themeHelper).styleSecondaryText(R.id.textBody);
                        View buttonYes3 = ((ThemeHelper) currencyFormatFragment.dialogs.themeHelper).styleButton(R.id.buttonOk);
                        View buttonNo3 = ((ThemeHelper) currencyFormatFragment.dialogs.themeHelper).styleButton(R.id.buttonCancel);
                        body3.setText(R.string.message_question_01);
                        buttonYes3.setOnClickListener(new ActionClickListener2(12, currencyFormatFragment, dialog5, currencyRow));
                        buttonNo3.setOnClickListener(new DialogDismissListener2(dialog5, 9));
                    }
                } else {
                    // Position 2 makes the cursor's currency the selected one and asks a follow-up
                    // question.
                    if (position == 2) {
                        // ISO code and symbol are read before the cursor is replaced below,
                        // because the new cursor is not positioned on this row.
                        currencyFormatFragment.currencyIsoCode = currencyFormatFragment.database.readString(currencyFormatFragment.cursor, "iso_code");
                        currencyFormatFragment.currencySymbol = currencyFormatFragment.database.readString(currencyFormatFragment.cursor, "symbol");
                        // First clears the selected flag on every row that has it, then sets it on
                        // the chosen code, so at most one currency stays selected after this path.
                        currencyFormatFragment.database.updateColumn("table_currencies", "selected", "0", "selected='1'");
                        currencyFormatFragment.database.selectCurrency(currencyFormatFragment.currencyIsoCode);
                        String code = currencyFormatFragment.currencyIsoCode;
                        Dialog dialog6 = currencyFormatFragment.dialogs.createLayoutDialog(R.layout.dialog_confirm, true);
                        TextView body4 = ((ThemeHelper) currencyFormatFragment.dialogs.themeHelper).styleSecondaryText(R.id.textBody);
                        View buttonYes4 = ((ThemeHelper) currencyFormatFragment.dialogs.themeHelper).styleButton(R.id.buttonOk);
                        View buttonNo4 = ((ThemeHelper) currencyFormatFragment.dialogs.themeHelper).styleButton(R.id.buttonCancel);
                        body4.setText(R.string.message_question_17);
                        // Yes on the follow-up question is handled by ActionClickListener2 kind 11
                        // with the chosen ISO code and this dialog.
                        buttonYes4.setOnClickListener(new ActionClickListener2(11, currencyFormatFragment, code, dialog6));
                        buttonNo4.setOnClickListener(new DialogDismissListener2(dialog6, 8));
                        // Requeries the currency table ordered by iso_code and swaps it into the
                        // adapter, so the list shows the new selection, then refreshes the format
                        // preview.
                        Cursor c = currencyFormatFragment.database.queryTable("table_currencies", "*", "iso_code");
                        currencyFormatFragment.cursor = c;
                        currencyFormatFragment.adapter.changeCursor(c);
                        currencyFormatFragment.updatePreview();
                    }
                }
                // Runs for every position, including values with no matching option, so the menu
                // always closes.
                menu2.dismiss();
                return;
            // Menu for the frequent record under the fragment's cursor; primary is the menu
            // dialog, secondary the record-type view passed to the delete confirmation.
            case 6:
                FrequentRecordsFragment frequentRecordsFragment = (FrequentRecordsFragment) host;
                View typeRecord = (View) secondary;
                Dialog menu3 = (Dialog) primary;
                // Position 0 reopens the record dialog, called with false.
                if (position == 0) {
                    frequentRecordsFragment.showRecordDialog(false);
                } else if (position == 1) {
                    Dialog dialog7 = frequentRecordsFragment.dialogHelper.createLayoutDialog(R.layout.dialog_confirm, true);
                    TextView body5 = ((ThemeHelper) frequentRecordsFragment.dialogHelper.themeHelper).styleSecondaryText(R.id.textBody);
                    Button buttonYes5 = ((ThemeHelper) frequentRecordsFragment.dialogHelper.themeHelper).styleButton(R.id.buttonOk);
                    Button buttonNo5 = ((ThemeHelper) frequentRecordsFragment.dialogHelper.themeHelper).styleButton(R.id.buttonCancel);
                    body5.setText(R.string.message_question_05);
                    buttonYes5.setText(R.string.button_yes);
                    buttonNo5.setText(R.string.button_no);
                    buttonYes5.setOnClickListener(new ActionClickListener2(13, frequentRecordsFragment, typeRecord, dialog7));
                    buttonNo5.setOnClickListener(new DialogDismissListener2(dialog7, 16));
                } else {
                    // Position 2 prepares state for the schedule dialog from the current cursor
                    // row before opening it.
                    if (position == 2) {
                        frequentRecordsFragment.enabled = frequentRecordsFragment.database.readBoolean(frequentRecordsFragment.automaticsCursor, "enabled");
                        String id3 = frequentRecordsFragment.getColumnString("code");
                        String accountName = frequentRecordsFragment.getColumnString("next_date");
                        frequentRecordsFragment.maximumReached = false;
                        // A repeat of 0 means no limit. Otherwise the limit is reached once
                        // counter is at least repeat: repeat 3 with counter 3 sets maximumReached,
                        // counter 2 leaves it false.
                        int repeat = frequentRecordsFragment.getColumnInt("repeat");
                        int count = frequentRecordsFragment.getColumnInt("counter");
                        if (!(repeat == 0 || count < repeat)) {
                            frequentRecordsFragment.maximumReached = true;
                        }
                        frequentRecordsFragment.showScheduleDialog(id3, accountName);
                    } else if (position == 3) {
                        Dialog dialog8 = frequentRecordsFragment.dialogHelper.createLayoutDialog(R.layout.dialog_confirm, true);
                        TextView body6 = ((ThemeHelper) frequentRecordsFragment.dialogHelper.themeHelper).styleSecondaryText(R.id.textBody);
                        Button buttonYes6 = ((ThemeHelper) frequentRecordsFragment.dialogHelper.themeHelper).styleButton(R.id.buttonOk);
                        Button buttonNo6 = ((ThemeHelper) frequentRecordsFragment.dialogHelper.themeHelper).styleButton(R.id.buttonCancel);
                        body6.setText(R.string.message_question_18);
                        buttonYes6.setText(R.string.button_yes);
                        buttonNo6.setText(R.string.button_no);
                        buttonYes6.setOnClickListener(new ConfirmRecordClickListener(frequentRecordsFragment, dialog8, 1));
                        buttonNo6.setOnClickListener(new DialogDismissListener2(dialog8, 15));
                    }
                }
                // Dismissed after any position, so the menu never stays open behind the dialog it
                // opened.
                menu3.dismiss();
                return;
            // Opens an AttachmentHolder popup for the frequent-records list, using option string
            // "*" with the tapped row id and anchoring it on the record-type TextView.
            case 7:
                FrequentRecordsFragment frequentRecordsFragment2 = (FrequentRecordsFragment) host;
                PopupAnchor popupAnchor = (PopupAnchor) primary;
                TextView typeRecord2 = (TextView) secondary;
                AttachmentHolder attachments3 = new AttachmentHolder(frequentRecordsFragment2.context, popupAnchor);
                attachments3.setOptionString("*", id);
                attachments3.anchorView = typeRecord2;
                attachments3.show(view);
                return;
            // Account filter menu of HomeFragment, same layout as the calendar one: the last row
            // clears, the second-to-last opens the multi-select dialog, and any other row picks
            // one account.
            case 8:
                HomeFragment homeFragment = (HomeFragment) host;
                PopupWindow menu4 = (PopupWindow) primary;
                ArrayList<AccountItem> items2 = (ArrayList) secondary;
                menu4.dismiss();
                if (position == items2.size() - 1) {
                    homeFragment.saveAccountSelection(3);
                    homeFragment.dbHelper.clearAccountSelection();
                    homeFragment.changeAccount("");
                    return;
                } else if (position == items2.size() - 2) {
                    homeFragment.saveAccountSelection(2);
                    // Besides the shared steps, this path writes an info log entry.
                    Log.i("FRAGMENT_HOME", "dialogMultiSelection()");
                    ArrayList<AccountItem> accounts3 = homeFragment.dbHelper.getAccountOptions(false, false);
                    Dialog dialog9 = homeFragment.dialogBuilder.createDialog();
                    ListView listview2 = ((ThemeHelper) homeFragment.dialogBuilder.themeHelper).styleListView(R.id.listView);
                    AccountListAdapter adapter3 = new AccountListAdapter(homeFragment.context, homeFragment.accountHelper.isTablet(), accounts3, 0);
                    dialog9.setCancelable(false);
                    listview2.setAdapter(adapter3);
                    // Toggles go through kind 9, and the OK button through ActionClickListener
                    // kind 13 with this dialog.
                    listview2.setOnItemClickListener(new ActionItemClickListener(9, homeFragment, accounts3, adapter3));
                    ((ThemeHelper) homeFragment.dialogBuilder.themeHelper).styleButton(R.id.buttonOk).setOnClickListener(new ActionClickListener(13, homeFragment, dialog9));
                    return;
                } else {
                    homeFragment.saveAccountSelection(1);
                    homeFragment.changeAccount(items2.get(position).name);
                    return;
                }
            // Toggle for one row of the home multi-select dialog; it keeps the database selection
            // and the item flag in step, as kind 4 does.
            case 9:
                HomeFragment homeFragment2 = (HomeFragment) host;
                ArrayList<AccountItem> accounts4 = (ArrayList) primary;
                AccountListAdapter adapter4 = (AccountListAdapter) secondary;
                AccountItem accountOption2 = accounts4.get(position);
                String name2 = accountOption2.name;
                boolean wasSelected2 = accountOption2.selected;
                DatabaseHelper databaseHelper = homeFragment2.dbHelper;
                if (wasSelected2) {
                    databaseHelper.deselectAccount(name2);
                    accountOption2.selected = false;
                } else {
                    databaseHelper.selectAccount(name2);
                    accountOption2.selected = true;
                }
                accounts4.set(position, accountOption2);
                adapter4.notifyDataSetChanged();
                return;
            // Currency choice during the intro flow: saves the tapped currency's code, passing
            // true, then closes the picker.
            case 10:
                IntroCurrencyFragment introCurrencyFragment = (IntroCurrencyFragment) host;
                ArrayList<CurrencyItem> supportedCurrencies2 = (ArrayList) secondary;
                Dialog countryDialog2 = (Dialog) primary;
                CurrencyItem currency2 = supportedCurrencies2.get(position);
                // Logs the code for this manual choice before saving it.
                Log.i("INITIAL_CURRENCY", "Manual selection: currency=".concat(currency2.code));
                introCurrencyFragment.saveCurrency(currency2.code, true);
                countryDialog2.dismiss();
                return;
            // Account filter menu of MovementListFragment; the chosen account name, or an empty
            // string after clearing, is applied as the list search.
            case 11:
                MovementListFragment movementListFragment = (MovementListFragment) host;
                PopupWindow popupMenu = (PopupWindow) primary;
                ArrayList<AccountItem> accounts5 = (ArrayList) secondary;
                popupMenu.dismiss();
                if (position == accounts5.size() - 1) {
                    movementListFragment.saveAccountSelection(3);
                    movementListFragment.database.clearAccountSelection();
                    // Clearing saves mode 3, removes every stored selection and applies an empty
                    // search.
                    movementListFragment.applySearch("");
                    return;
                } else if (position == accounts5.size() - 2) {
                    movementListFragment.saveAccountSelection(2);
                    ArrayList<AccountItem> accounts6 = movementListFragment.database.getAccountOptions(false, false);
                    Dialog dialog10 = movementListFragment.dialogHelper.createDialog();
                    ListView listview3 = ((ThemeHelper) movementListFragment.dialogHelper.themeHelper).styleListView(R.id.listView);
                    AccountListAdapter adapter5 = new AccountListAdapter(movementListFragment.context, movementListFragment.settings.isTablet(), accounts6, 0);
                    dialog10.setCancelable(false);
                    listview3.setAdapter(adapter5);
                    // Toggles in its multi-select dialog go through kind 12; OK goes through
                    // ActionClickListener kind 15.
                    listview3.setOnItemClickListener(new ActionItemClickListener(12, movementListFragment, accounts6, adapter5));
                    ((ThemeHelper) movementListFragment.dialogHelper.themeHelper).styleButton(R.id.buttonOk).setOnClickListener(new ActionClickListener(15, movementListFragment, dialog10));
                    return;
                } else {
                    movementListFragment.saveAccountSelection(1);
                    movementListFragment.applySearch(accounts5.get(position).name);
                    return;
                }
            // Toggle for the movement list's multi-select dialog, flipping the database selection
            // and the row flag together.
            case 12:
                MovementListFragment movementListFragment2 = (MovementListFragment) host;
                ArrayList<AccountItem> accounts7 = (ArrayList) primary;
                AccountListAdapter adapter6 = (AccountListAdapter) secondary;
                AccountItem accountOption3 = accounts7.get(position);
                String name3 = accountOption3.name;
                boolean wasSelected3 = accountOption3.selected;
                DatabaseHelper database3 = movementListFragment2.database;
                if (wasSelected3) {
                    database3.deselectAccount(name3);
                    accountOption3.selected = false;
                } else {
                    database3.selectAccount(name3);
                    accountOption3.selected = true;
                }
                accounts7.set(position, accountOption3);
                adapter6.notifyDataSetChanged();
                return;
            // Account filter menu of ReportsByCategoryFragment using its dhl helper, with the same
            // last-row and second-to-last-row rules.
            case 13:
                ReportsByCategoryFragment reportsByCategoryFragment = (ReportsByCategoryFragment) host;
                PopupWindow menu5 = (PopupWindow) primary;
                ArrayList<AccountItem> items3 = (ArrayList) secondary;
                menu5.dismiss();
                if (position == items3.size() - 1) {
                    reportsByCategoryFragment.saveAccountSelection(3);
                    reportsByCategoryFragment.dhl.clearAccountSelection();
                    reportsByCategoryFragment.changeAccount("");
                    return;
                } else if (position == items3.size() - 2) {
                    reportsByCategoryFragment.saveAccountSelection(2);
                    ArrayList<AccountItem> options = reportsByCategoryFragment.dhl.getAccountOptions(false, false);
                    Dialog dialog11 = reportsByCategoryFragment.dialogs.createDialog();
                    ListView listView = ((ThemeHelper) reportsByCategoryFragment.dialogs.themeHelper).styleListView(R.id.listView);
                    AccountListAdapter adapter7 = new AccountListAdapter(reportsByCategoryFragment.context, reportsByCategoryFragment.dateUtils.isTablet(), options, 0);
                    dialog11.setCancelable(false);
                    listView.setAdapter(adapter7);
                    // Toggles go through kind 15; OK goes through ConfirmCurrencyClickListener
                    // with mode 0.
                    listView.setOnItemClickListener(new ActionItemClickListener(15, reportsByCategoryFragment, options, adapter7));
                    ((ThemeHelper) reportsByCategoryFragment.dialogs.themeHelper).styleButton(R.id.buttonOk).setOnClickListener(new ConfirmCurrencyClickListener(reportsByCategoryFragment, dialog11, 0));
                    return;
                } else {
                    reportsByCategoryFragment.saveAccountSelection(1);
                    reportsByCategoryFragment.changeAccount(items3.get(position).name);
                    return;
                }
            // Popup for ReportsByCategoryFragment: sets hasData, then shows an AttachmentHolder
            // with option string "*" and the row id, anchored on the selected-account TextView.
            case 14:
                ReportsByCategoryFragment reportsByCategoryFragment2 = (ReportsByCategoryFragment) host;
                PopupAnchor searchBox2 = (PopupAnchor) primary;
                TextView selectedAccount2 = (TextView) secondary;
                reportsByCategoryFragment2.hasData = true;
                AttachmentHolder attachments4 = new AttachmentHolder(reportsByCategoryFragment2.context, searchBox2);
                attachments4.setOptionString("*", id);
                attachments4.anchorView = selectedAccount2;
                attachments4.show(view);
                return;
            // Toggle for the reports-by-category multi-select dialog; it keeps the database and
            // the option flag in step.
            case 15:
                ReportsByCategoryFragment reportsByCategoryFragment3 = (ReportsByCategoryFragment) host;
                ArrayList<AccountItem> options2 = (ArrayList) primary;
                AccountListAdapter adapter8 = (AccountListAdapter) secondary;
                AccountItem accounts8 = options2.get(position);
                String name4 = accounts8.name;
                boolean selected = accounts8.selected;
                DatabaseHelper database4 = reportsByCategoryFragment3.dhl;
                if (selected) {
                    database4.deselectAccount(name4);
                    accounts8.selected = false;
                } else {
                    database4.selectAccount(name4);
                    accounts8.selected = true;
                }
                options2.set(position, accounts8);
                adapter8.notifyDataSetChanged();
                return;
            // Popup for ReportsByDateFragment, like kind 14 but setting accountSelected before the
            // popup is shown.
            case 16:
                ReportsByDateFragment reportsByDateFragment = (ReportsByDateFragment) host;
                PopupAnchor searchBox3 = (PopupAnchor) primary;
                TextView selectedAccount3 = (TextView) secondary;
                reportsByDateFragment.accountSelected = true;
                AttachmentHolder attachments5 = new AttachmentHolder(reportsByDateFragment.context, searchBox3);
                attachments5.setOptionString("*", id);
                attachments5.anchorView = selectedAccount3;
                attachments5.show(view);
                return;
            // Account filter menu of ReportsByDateFragment; the account name, or an empty string
            // after clearing, goes to onSearchChanged.
            case 17:
                ReportsByDateFragment reportsByDateFragment2 = (ReportsByDateFragment) host;
                PopupWindow menu6 = (PopupWindow) primary;
                ArrayList<AccountItem> items4 = (ArrayList) secondary;
                menu6.dismiss();
                if (position == items4.size() - 1) {
                    reportsByDateFragment2.saveAccountSelection(3);
                    reportsByDateFragment2.databaseHelper.clearAccountSelection();
                    reportsByDateFragment2.onSearchChanged("");
                    return;
                } else if (position == items4.size() - 2) {
                    reportsByDateFragment2.saveAccountSelection(2);
                    ArrayList<AccountItem> options3 = reportsByDateFragment2.databaseHelper.getAccountOptions(false, false);
                    Dialog dialog12 = reportsByDateFragment2.dialogHelper.createDialog();
                    ListView listView2 = ((ThemeHelper) reportsByDateFragment2.dialogHelper.themeHelper).styleListView(R.id.listView);
                    AccountListAdapter adapter9 = new AccountListAdapter(reportsByDateFragment2.context, reportsByDateFragment2.preferencesHelper.isTablet(), options3, 0);
                    dialog12.setCancelable(false);
                    listView2.setAdapter(adapter9);
                    // Toggles go through kind 18; OK goes through DialogConfirmListener with mode
                    // 0.
                    listView2.setOnItemClickListener(new ActionItemClickListener(18, reportsByDateFragment2, options3, adapter9));
                    ((ThemeHelper) reportsByDateFragment2.dialogHelper.themeHelper).styleButton(R.id.buttonOk).setOnClickListener(new DialogConfirmListener(reportsByDateFragment2, dialog12, 0));
                    return;
                } else {
                    reportsByDateFragment2.saveAccountSelection(1);
                    reportsByDateFragment2.onSearchChanged(items4.get(position).name);
                    return;
                }
            // Toggle for the reports-by-date multi-select dialog, flipping the stored selection
            // and the row flag together.
            case 18:
                ReportsByDateFragment reportsByDateFragment3 = (ReportsByDateFragment) host;
                ArrayList<AccountItem> options4 = (ArrayList) primary;
                AccountListAdapter adapter10 = (AccountListAdapter) secondary;
                AccountItem accounts9 = options4.get(position);
                String name5 = accounts9.name;
                boolean selected2 = accounts9.selected;
                DatabaseHelper database5 = reportsByDateFragment3.databaseHelper;
                if (selected2) {
                    database5.deselectAccount(name5);
                    accounts9.selected = false;
                } else {
                    database5.selectAccount(name5);
                    accounts9.selected = true;
                }
                options4.set(position, accounts9);
                adapter10.notifyDataSetChanged();
                return;
            // Language picker in SettingsFragment: saves the tapped language code, applies the
            // matching locale, then refreshes the visible texts.
            case 19:
                SettingsFragment settingsFragment = (SettingsFragment) host;
                ArrayList<LanguageItem> languageList = (ArrayList) secondary;
                Dialog dialog14 = (Dialog) primary;
                LanguageItem language = languageList.get(position);
                // The code is stored under application_language with apply, which writes
                // asynchronously.
                settingsFragment.prefs.edit().putString("application_language", language.code).apply();
                // The default-language entry, recognized by its name resource, sets the
                // follow-system flag to true and applies the manager's default locale.
                if (language.nameRes == R.string.language_default) {
                    LocaleManager localeManager = LocaleManager.getInstance();
                    Context context = settingsFragment.context;
                    PrefsUtils.putBoolean(localeManager.localeStore.preferences, "follow_system_locale_key", true);
                    localeManager.applyLocale(context, localeManager.defaultLocale);
                } else {
                    LocaleManager localeManager = LocaleManager.getInstance();
                    Context context = settingsFragment.context;
                    String languageCode = language.code;
                    // Any other entry builds a Locale from the code alone, with empty country and
                    // variant, and turns the follow-system flag off.
                    Locale locale = new Locale(languageCode, "", "");
                    PrefsUtils.putBoolean(localeManager.localeStore.preferences, "follow_system_locale_key", false);
                    localeManager.applyLocale(context, locale);
                }
                // The settings list and the header texts are refreshed after the locale change so
                // the visible strings are set again.
                settingsFragment.adapter.refresh();
                TextView titleText = (TextView) settingsFragment.rootView.findViewById(R.id.textTitle);
                TextView appNameText = (TextView) settingsFragment.rootView.findViewById(R.id.textAppName);
                TextView versionText = (TextView) settingsFragment.rootView.findViewById(R.id.textAppVersion);
                // Version line: version name, a hyphen, then the professional or free label chosen
                // by the license check; e.g. a version name plus " - " plus the free label.
                String extras = settingsFragment.appInfo.getVersionName() + " - " + settingsFragment.context.getString(settingsFragment.licenseHelper.isProVersion() ? R.string.professional : R.string.free);
                titleText.setText(R.string.title_settings);
                appNameText.setText(R.string.app_name);
                versionText.setText(extras);
                ActivityMain mainActivity = settingsFragment.mainActivity;
                // lastIsPro is set to null before updateProStatus is called on the main activity.
                mainActivity.lastIsPro = null;
                mainActivity.updateProStatus();
                // The language dialog is dismissed only after all updates, so the texts are
                // already refreshed when it closes.
                dialog14.dismiss();
                return;
            // Account filter menu of CategoryList, which uses setMode rather than a saved
            // selection but follows the same last-row and second-to-last-row rules.
            case 20:
                CategoryList categoryList = (CategoryList) host;
                PopupWindow filterMenu = (PopupWindow) primary;
                ArrayList<AccountItem> accounts10 = (ArrayList) secondary;
                ArrayList categoryItems = CategoryList.allItems;
                filterMenu.dismiss();
                // With 4 rows, position 3 clears the selection, position 2 opens the multi-select
                // dialog, and positions 0 and 1 pick one account by name.
                if (position == accounts10.size() - 1) {
                    categoryList.setMode(3);
                    categoryList.database.clearAccountSelection();
                    categoryList.changeAccount("");
                    return;
                } else if (position == accounts10.size() - 2) {
                    categoryList.setMode(2);
                    ArrayList<AccountItem> accounts11 = categoryList.database.getAccountOptions(false, false);
                    Dialog dialog13 = categoryList.dialogs.createDialog();
                    ListView dialogList = ((ThemeHelper) categoryList.dialogs.themeHelper).styleListView(R.id.listView);
                    AccountListAdapter adapter11 = new AccountListAdapter(categoryList.context, categoryList.prefsHelper.isTablet(), accounts11, 0);
                    dialog13.setCancelable(false);
                    dialogList.setAdapter(adapter11);
                    // Toggles go through kind 21; OK goes through ConfirmSelectionClickListener
                    // with mode 2.
                    dialogList.setOnItemClickListener(new ActionItemClickListener(21, categoryList, accounts11, adapter11));
                    ((ThemeHelper) categoryList.dialogs.themeHelper).styleButton(R.id.buttonOk).setOnClickListener(new ConfirmSelectionClickListener(categoryList, dialog13, 2));
                    return;
                } else {
                    categoryList.setMode(1);
                    categoryList.changeAccount(accounts10.get(position).name);
                    return;
                }
            // Toggle for CategoryList's multi-select dialog, keeping the database selection and
            // the item flag in step.
            case 21:
                CategoryList categoryList2 = (CategoryList) host;
                ArrayList<AccountItem> accounts12 = (ArrayList) primary;
                AccountListAdapter adapter12 = (AccountListAdapter) secondary;
                ArrayList categoryItems2 = CategoryList.allItems;
                AccountItem accounts13 = accounts12.get(position);
                String accountName2 = accounts13.name;
                boolean wasSelected4 = accounts13.selected;
                DatabaseHelper database6 = categoryList2.database;
                if (wasSelected4) {
                    database6.deselectAccount(accountName2);
                    accounts13.selected = false;
                } else {
                    database6.selectAccount(accountName2);
                    accounts13.selected = true;
                }
                accounts12.set(position, accounts13);
                adapter12.notifyDataSetChanged();
                return;
            // Covers every kind outside 0 to 21: the tapped backup entry is confirmed through a
            // dialog from the controller's helper before anything acts on it.
            default:
                List list = (List) host;
                BackupDialogController backupDialogController = (BackupDialogController) secondary;
                Dialog binaryFileDialog = (Dialog) primary;
                // Position indexes the backup entries in host, so the list must match the rows the
                // dialog shows.
                String selectedFilename = ((BackupEntry) list.get(position)).name;
                DialogHelper storageHelper = backupDialogController.storage;
                Dialog keysDialog = storageHelper.createLayoutDialog(R.layout.dialog_confirm, true);
                TextView questionLabel = ((ThemeHelper) storageHelper.themeHelper).styleSecondaryText(R.id.textBody);
                questionLabel.setText(R.string.message_question_04);
                Button buttonYes7 = ((ThemeHelper) storageHelper.themeHelper).styleButton(R.id.buttonOk);
                Button buttonNo7 = ((ThemeHelper) storageHelper.themeHelper).styleButton(R.id.buttonCancel);
                // Marks the Yes button with the hint for the backup operation type.
                RewardedActionHint.attachToAddButton(buttonYes7, RewardedOperationType.BACKUP);
                // Yes passes the confirmation dialog, the controller, the chosen file name and the
                // file-list dialog to BackupConfirmClickListener; No only dismisses the
                // confirmation.
                buttonYes7.setOnClickListener(new BackupConfirmClickListener(keysDialog, backupDialogController, selectedFilename, binaryFileDialog));
                buttonNo7.setOnClickListener(new DismissListener(keysDialog, 10));
                return;
        }
    }
}
