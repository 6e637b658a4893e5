/*
 * Handles list-row taps for many screens with a single listener. `kind`, fixed at construction,
 * picks a branch, and `target` is cast to the screen type that branch expects, so a mismatched
 * pair fails with ClassCastException on the first tap. Several branches store the tapped row id on
 * the screen, build a dialog menu of ChoiceItem options and pass its clicks to another listener.
 * The calendar and report branches instead open a detail dialog whose list is a cursor over
 * movements matched by a SQL clause built from the tapped row, with export and close buttons wired
 * to that cursor.
 */
package unnamed;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditCategories;
import mic.app.gastosdiarios.google.DriveV3;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    /**
     * Selects the branch: 0 to 9 each name a screen, and any other value falls to the date-report
     * branch.
     */
    public final int kind;
    /**
     * The screen object the branch acts on; its runtime type must match what the branch for `kind`
     * casts it to.
     */
    public final Object target;

    public ItemClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Stays empty unless the date-report branch adds a sign filter, so in that case its query
        // carries only the period clause.
        String signClause = "";
        switch (this.kind) {
            case 0: {
                ActivityEditCategories ad = (ActivityEditCategories) this.target;
                // The long row id is narrowed to int; an id outside the int range would wrap.
                ad.categoryId = (int) id;
                // In edit mode a tap toggles the row's selection instead of opening the options
                // menu.
                if (ad.isEditMode) {
                    ad.toggleSelected();
                } else {
                    // Any dialog still referenced is dismissed before the field is overwritten, so
                    // no earlier menu stays on screen.
                    if (ad.dialog != null) {
                        ad.dialog.dismiss();
                    }
                    ad.dialog = ad.dialogHelper.createDialog();

                    // The dismiss listener is built with code 0 and the same dialog that is now
                    // stored on the activity.
                    ad.dialog.setOnDismissListener(new DialogDismissListener(ad, ad.dialog, 0));

                    // The three category actions are appended after the default options, so their
                    // list positions follow however many defaults there are.
                    ArrayList options = MenuOptions.defaultOptions(false);
                    options.add(new ChoiceItem(R.drawable.option_remove, R.string.remove_icon));
                    options.add(new ChoiceItem(R.drawable.option_select, R.string.change_icon));
                    options.add(new ChoiceItem(R.drawable.option_merge_categories, R.string.category_merge));
                    ListView listView = (ListView) ad.dialog.findViewById(R.id.listView);

                    listView.setAdapter(new ChoiceAdapter(ad, ad.prefsHelper.getSettings(), options, true));
                    listView.setOnItemClickListener(new ActionItemClickListener(0, ad, ad.dialog, view));
                    ad.dialogHelper.showDialog(ad.dialog, view);
                }
                break;
            }
            case 1: {
                BackupsDialogFragment backups = (BackupsDialogFragment) this.target;
                // `position` indexes the fragment's `files` list directly, so the adapter must
                // show files in that same order.
                backups.publishSelection(backups.files.get(position));
                break;
            }
            case 2: {
                DriveV3 drive = (DriveV3) this.target;
                // The tapped backup entry is wrapped in a PendingAction with code 11 and passed to
                // the sign-in helper obtained from `signInLazy`.
                BackupEntry entry = (BackupEntry) drive.backupEntries.get(position);
                ((SignInHelper) drive.signInLazy.getValue()).launch(drive, new PendingAction(11, drive, entry));
                break;
            }
            case 3: {
                AccountsFragment accounts = (AccountsFragment) this.target;
                accounts.selectedAccountId = (int) id;
                // As in the category menu, the previous dialog is dismissed before a new one
                // replaces it in `pendingDialog`.
                if (accounts.pendingDialog != null) {
                    accounts.pendingDialog.dismiss();
                }
                Dialog dialog = accounts.dialogHelper.createDialog();
                accounts.pendingDialog = dialog;

                dialog.setOnDismissListener(new DialogDismissListener(accounts, dialog, 2));

                ArrayList options = MenuOptions.defaultOptions(true);
                options.add(new ChoiceItem(R.drawable.option_reset, R.string.account_reset));
                options.add(new ChoiceItem(R.drawable.option_select, R.string.change_icon));

                // Items at indexes 0, 1 and 4 get a TitleClickListener; the loop is bounded by the
                // list size, so index 4 is set only when five or more items exist.
                int i = 0;
                while (i < options.size()) {
                    if ((i < 2) || (i == 4)) {
                        ((ChoiceItem) options.get(i)).listener = new TitleClickListener(accounts, 2);
                    }
                    i = i + 1;
                }
                // Here the list view comes from ThemeHelper styling rather than from a plain
                // findViewById on the dialog.
                ListView listView = ((ThemeHelper) accounts.dialogHelper.themeHelper).styleListView(R.id.listView);

                listView.setAdapter(new ChoiceAdapter(accounts.context, accounts.utils.getSettings(), options, true));
                listView.setOnItemClickListener(new PopupItemClickListener(1, accounts, dialog));
                accounts.dialogHelper.showDialog(dialog, view);
                break;
            }
            case 4: {
                BudgetsFragment budgets = (BudgetsFragment) this.target;
                budgets.selectedId = (int) id;
                Dialog dialog = budgets.dialogHelper.createDialog();

                ArrayList options = MenuOptions.defaultOptions(false);
                options.add(new ChoiceItem(R.drawable.option_detail, R.string.budget_detail));

                int i = 0;
                // The first two options get a TitleClickListener with code 3; the list must hold
                // at least two items, or get(1) throws IndexOutOfBoundsException.
                while (i < 2) {
                    ((ChoiceItem) options.get(i)).listener = new TitleClickListener(budgets, 3);
                    i = i + 1;
                }
                ListView listView2 = ((ThemeHelper) budgets.dialogHelper.themeHelper).styleListView(R.id.listView);

                listView2.setAdapter(new ChoiceAdapter(budgets.context, budgets.dateUtils.getSettings(), options, true));
                listView2.setOnItemClickListener(new ListItemClickListener(budgets, dialog, 0));
                budgets.dialogHelper.showDialog(dialog, view);
                break;
            }
            case 5: {
                CalendarFragment calendar = (CalendarFragment) this.target;
                // `position` indexes `balanceRows`, which supplies both the date for the query and
                // the balance for the total.
                BalanceRow rl = calendar.balanceRows.get(position);

                String dateValue = rl.date;
                double dailyBalance = rl.amount;

                // The detail dialog opens only when the state helper is enabled; otherwise the tap
                // has no effect.
                if (calendar.stateHelper.isEnabled()) {
                    calendar.needsRefresh = false;
                    Dialog dialog2 = calendar.dialogHelper.inflateDialog(R.layout.dialog_list_detail, true);

                    ListView listDetail = ((ThemeHelper) calendar.dialogHelper.themeHelper).styleListViewWithDivider(R.id.listDetail, 5);
                    TextView textTotal = ((ThemeHelper) calendar.dialogHelper.themeHelper).styleTransparentText(R.id.textTotal);
                    View buttonExport = ((ThemeHelper) calendar.dialogHelper.themeHelper).styleButton(R.id.buttonExport);
                    View buttonClose = ((ThemeHelper) calendar.dialogHelper.themeHelper).styleButton(R.id.buttonClose);

                    // The total shows the tapped day's balance, taken from the same BalanceRow as
                    // the date.
                    textTotal.setText(calendar.currencyFormatter.format(dailyBalance));
                    TextView textCurrencyUsed = ((ThemeHelper) calendar.dialogHelper.themeHelper).styleSecondaryText(R.id.textCurrencyUsed);

                    // When the symbol is shown, the label reads the currency_used text, a space
                    // and then the symbol; otherwise GONE removes the line from the layout.
                    if (calendar.currencyFormatter.isSymbolShown()) {
                        StringBuilder label = new StringBuilder();
                        IntPrefs.appendLabel(calendar.context, R.string.currency_used, label, " ");
                        textCurrencyUsed.setText(label.append(calendar.currencyFormatter.getSymbol()).toString());
                        textCurrencyUsed.setVisibility(View.VISIBLE);
                    } else {
                        textCurrencyUsed.setVisibility(View.GONE);
                    }
                    // The tapped date is appended as a quoted literal after the account clause,
                    // which narrows the movements to that one day.
                    String query = calendar.accountDatabase.accountsWhereClause() + " AND date='" + dateValue + "'";
                    // Queries table_movements for all columns, with an empty order argument.
                    Cursor cursor = calendar.accountDatabase.queryWithOrder("table_movements", "*", query, "");

                    PopupAnchor movementsAdapter = new PopupAnchor(calendar.context, cursor, calendar.accountDatabase, calendar.dateHelper, calendar.currencyFormatter, 0, true);

                    listDetail.setAdapter(movementsAdapter);
                    listDetail.setOnItemClickListener(new DetailItemClickListener(calendar, movementsAdapter, textTotal, 0));

                    // With no movements, the export button stays visible but is disabled.
                    if (cursor.getCount() == 0) {
                        buttonExport.setEnabled(false);
                    }

                    // Both buttons get the same cursor; the close listener also receives the
                    // dialog.
                    buttonExport.setOnClickListener(new ActionClickListener2(9, calendar, cursor, dateValue));
                    buttonClose.setOnClickListener(new ActionClickListener2(10, calendar, cursor, dialog2));
                }
                break;
            }
            case 6: {
                CurrencyFormatFragment currencies = (CurrencyFormatFragment) this.target;
                // The row id is narrowed to int and stored in `selectedPosition`.
                currencies.selectedPosition = (int) id;
                Dialog dialog2 = currencies.dialogs.createDialog();

                // Unlike the other menus, this one starts from an empty list, so edit, delete and
                // select sit at positions 0, 1 and 2.
                ArrayList<ChoiceItem> options2 = new ArrayList<ChoiceItem>();
                options2.add(new ChoiceItem(R.drawable.option_edit, R.string.edit));
                options2.add(new ChoiceItem(R.drawable.option_delete, R.string.delete));
                options2.add(new ChoiceItem(R.drawable.option_select, R.string.select_currency));
                ListView listView3 = (ListView) dialog2.findViewById(R.id.listView);
                listView3.setAdapter(new ChoiceAdapter(currencies.activity, currencies.settingsStore.getSettings(), options2, true));
                // This constructor takes the fragment first and the code 5 last, unlike the call
                // in the category menu.
                listView3.setOnItemClickListener(new ActionItemClickListener(currencies, view, dialog2, 5));
                currencies.dialogs.showDialog(dialog2, view);
                break;
            }
            case 7: {
                FrequentRecordsFragment frequent = (FrequentRecordsFragment) this.target;
                // The row id is narrowed to int and kept in `pickerIndex` before the menu opens.
                frequent.pickerIndex = (int) id;

                Dialog dialog3 = frequent.dialogHelper.createDialog();

                ArrayList options2 = MenuOptions.defaultOptions(false);
                options2.add(new ChoiceItem(R.drawable.option_detail, R.string.operations_menu_02));
                options2.add(new ChoiceItem(R.drawable.option_select, R.string.operations_menu_03));

                ListView listView3 = ((ThemeHelper) frequent.dialogHelper.themeHelper).styleListView(R.id.listView);

                listView3.setAdapter(new ChoiceAdapter(frequent.context, frequent.utils.getSettings(), options2, true));
                listView3.setOnItemClickListener(new ActionItemClickListener(frequent, view, dialog3, 6));

                frequent.dialogHelper.showDialog(dialog3, view);
                break;
            }
            case 8: {
                MovementListFragment movements = (MovementListFragment) this.target;

                // Rows with id -1 open nothing.
                if (id != -1L) {
                    Cursor cursor2 = movements.adapter.getCursor();
                    if (cursor2 != null) {
                        // The list position is translated by toDataPosition before the move, so
                        // the cursor sits on the tapped record; a null cursor skips the move.
                        cursor2.moveToPosition(movements.adapter.toDataPosition(position));
                    }

                    AttachmentHolder holder = new AttachmentHolder(movements.context, movements.adapter);
                    // The holder is bound to the fragment's sign and the row id, and its anchor
                    // text is set to `balanceText` before it is shown.
                    holder.bind(movements.sign, id);
                    holder.anchorText = movements.balanceText;
                    holder.show(view);
                }
                break;
            }
            case 9: {
                ReportsByCategoryFragment reports = (ReportsByCategoryFragment) this.target;
                // `position` indexes `transactions`, which gives the category name and the total
                // shown in the dialog.
                CategorySummary summary = reports.transactions.get(position);
                String categoryName = summary.category;
                double categoryTotal = summary.amount;

                reports.hasData = false;

                Dialog dialog4 = reports.dialogs.inflateDialog(R.layout.dialog_list_detail, true);

                ListView listDetail2 = ((ThemeHelper) reports.dialogs.themeHelper).styleListViewWithDivider(R.id.listDetail, 5);
                TextView textTotal = ((ThemeHelper) reports.dialogs.themeHelper).styleTransparentText(R.id.textTotal);
                View buttonExport2 = ((ThemeHelper) reports.dialogs.themeHelper).styleButton(R.id.buttonExport);
                View buttonClose2 = ((ThemeHelper) reports.dialogs.themeHelper).styleButton(R.id.buttonClose);

                textTotal.setText(reports.cf.format(categoryTotal));
                TextView textCurrencyUsed2 = ((ThemeHelper) reports.dialogs.themeHelper).styleSecondaryText(R.id.textCurrencyUsed);

                if (reports.cf.isSymbolShown()) {
                    StringBuilder label = new StringBuilder();
                    IntPrefs.appendLabel(reports.context, R.string.currency_used, label, " ");
                    textCurrencyUsed2.setText(label.append(reports.cf.getSymbol()).toString());
                    textCurrencyUsed2.setVisibility(View.VISIBLE);
                } else {
                    textCurrencyUsed2.setVisibility(View.GONE);
                }
                // Quotes in the category name are doubled so the SQL literal stays intact.
                String quotedCategory = categoryName != null ? categoryName.replace("'", "''") : null;
                // `sumWhere` is built from `queryText`, so it holds only the tapped category's
                // clause.
                reports.sumWhere = ExceptionFactory.buildClause(new StringBuilder(), reports.queryText, " AND category='", quotedCategory, "'");

                // Built from `queryText` as well, and not stored on the fragment.
                String query = ExceptionFactory.buildClause(new StringBuilder(), reports.queryText, " AND category='", quotedCategory, "'");
                // Movements that match the clause are ordered by date_idx.
                Cursor cursor = reports.queryMovements(query, "date_idx");
                PopupAnchor movementsAdapter = new PopupAnchor(reports.context, cursor, reports.dhl, reports.dateUtils, reports.cf, 0, true);
                listDetail2.setAdapter(movementsAdapter);
                listDetail2.setOnItemClickListener(new ActionItemClickListener(14, reports, movementsAdapter, textTotal));

                // An empty result hides the export button with INVISIBLE, which keeps its layout
                // space, rather than disabling it.
                if (cursor.getCount() == 0) {
                    buttonExport2.setVisibility(View.INVISIBLE);
                }
                buttonExport2.setOnClickListener(new ActionClickListener(16, reports, cursor));
                buttonClose2.setOnClickListener(new ActionClickListener2(14, reports, cursor, dialog4));
                break;
            }
            default: {
                ReportsByDateFragment reports = (ReportsByDateFragment) this.target;

                ArrayList dateGroups = reports.dateGroups;
                ArrayList movementGroups = reports.movementsByDate;
                // Period 0 opens nothing; every other value builds a detail dialog.
                if (reports.reportPeriod != 0) {
                    String dateValue;
                    String weekValue;

                    // Report type 0 reads the date list and every other type reads the movement
                    // list; in both cases the two values come from the group's date field.
                    if (reports.reportType == 0) {
                        DateGroupItem group = (DateGroupItem) dateGroups.get(position);
                        dateValue = group.date;
                        weekValue = group.date;
                    } else {
                        MovementGroupItem group = (MovementGroupItem) movementGroups.get(position);
                        dateValue = group.date;
                        weekValue = group.date;
                    }

                    String queryby;

                    // Periods 1 and 2 match on date, 3 on week, 4 on fortnight and 5 on month,
                    // with each of these last three also matching `reportYear`, and 6 matches on
                    // year; any other period gives an empty clause.
                    switch (reports.reportPeriod) {
                        case 1:
                        case 2:
                            queryby = StringUtils.concat("date='", dateValue, "'");
                            break;
                        case 3:
                            queryby = StringUtils.finishWithYear(reports.reportYear, "'", ExceptionFactory.startClause("week='", weekValue, "' AND year='"));
                            break;
                        case 4:
                            queryby = StringUtils.finishWithYear(reports.reportYear, "'", ExceptionFactory.startClause("fortnight='", dateValue, "' AND year='"));
                            break;
                        case 5:
                            queryby = StringUtils.finishWithYear(reports.reportYear, "'", ExceptionFactory.startClause("month='", dateValue, "' AND year='"));
                            break;
                        case 6:
                            queryby = StringUtils.concat("year='", dateValue, "'");
                            break;
                        default:
                            queryby = "";
                            break;
                    }

                    double balance;
                    // Type 0 nets income against expense, so income 150 and expense 40 give a
                    // balance of 110; other types use the group's amount.
                    if (reports.reportType == 0) {
                        DateGroupItem group = (DateGroupItem) dateGroups.get(position);
                        balance = group.income - group.expense;
                    } else {
                        MovementGroupItem group = (MovementGroupItem) movementGroups.get(position);
                        balance = group.amount;
                    }

                    reports.accountSelected = false;

                    Dialog dialog5 = reports.dialogHelper.inflateDialog(R.layout.dialog_list_detail, true);

                    ListView listDetail3 = ((ThemeHelper) reports.dialogHelper.themeHelper).styleListViewWithDivider(R.id.listDetail, 5);
                    TextView textTotal = ((ThemeHelper) reports.dialogHelper.themeHelper).styleTransparentText(R.id.textTotal);
                    View buttonExport3 = ((ThemeHelper) reports.dialogHelper.themeHelper).styleButton(R.id.buttonExport);
                    View buttonClose3 = ((ThemeHelper) reports.dialogHelper.themeHelper).styleButton(R.id.buttonClose);

                    textTotal.setText(reports.currencyFormatter.format(balance));
                    TextView textCurrencyUsed2 = ((ThemeHelper) reports.dialogHelper.themeHelper).styleSecondaryText(R.id.textCurrencyUsed);

                    if (reports.currencyFormatter.isSymbolShown()) {
                        StringBuilder label = new StringBuilder();
                        IntPrefs.appendLabel(reports.context, R.string.currency_used, label, " ");
                        textCurrencyUsed2.setText(label.append(reports.currencyFormatter.getSymbol()).toString());
                        textCurrencyUsed2.setVisibility(View.VISIBLE);
                    } else {
                        textCurrencyUsed2.setVisibility(View.GONE);
                    }

                    // The period clause is saved under sum_where in shared preferences, whereas
                    // the category report keeps its clause in a fragment field.
                    ColorListFiller.putString(reports.sharedPreferences, "sum_where", queryby);

                    // Only movement groups add a filter on the group's sign, built from AND sign='
                    // followed by the sign and a closing quote.
                    if (reports.reportType != 0) {
                        MovementGroupItem item = (MovementGroupItem) movementGroups.get(position);
                        signClause = StringUtils.finishWith(new StringBuilder("AND sign='"), item.sign, "'");
                    }

                    // joinClause receives AND, the period clause, a space and the sign clause;
                    // rows are ordered by date_idx, then by sign.
                    Cursor cursor = reports.queryMovements(ExceptionFactory.joinClause("AND ", queryby, " ", signClause), "date_idx, sign");
                    PopupAnchor movementsAdapter = new PopupAnchor(reports.context, cursor, reports.databaseHelper, reports.preferencesHelper, reports.currencyFormatter, 0, true);
                    listDetail3.setAdapter(movementsAdapter);
                    listDetail3.setOnItemClickListener(new ActionItemClickListener(16, reports, movementsAdapter, textTotal));

                    if (cursor.getCount() == 0) {
                        buttonExport3.setVisibility(View.INVISIBLE);
                    }

                    // The export listener receives the cursor and the tapped position, along with
                    // code 5.
                    buttonExport3.setOnClickListener(new ListDetailClickListener(reports, cursor, position, 5));
                    buttonClose3.setOnClickListener(new ActionClickListener2(15, reports, cursor, dialog5));
                }
                break;
            }
        }
    }
}
