/*
 * Shows the recurring operations stored in table_automatics in a list and drives the dialogs that
 * create or edit one, list the movements generated for one, and report a save. onAttach must run
 * first, since it stores the context that onCreateView uses to build the utilities, database
 * helper and theme binder every other method relies on. The fields from initialDate to enabled
 * hold the record being edited: showRecordDialog fills them from defaults or from the current row
 * of automaticsCursor, and updateSignButtons, updateEachLabel and the dialog listeners read them.
 * showOperationSaved sets maximumReached, which a later showScheduleDialog uses to pick its info
 * text.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;

public class FrequentRecordsFragment extends BaseFragment {

    public RecurringScheduler scheduler;

	/**
	 * All rows of table_automatics ordered by _id, shared with operationsAdapter; reloadCursor
	 * replaces it, onDestroyView closes it, and in edit mode showRecordDialog reads whichever row
	 * it is positioned on.
	 */
	public Cursor automaticsCursor;
	public ListCursorAdapter operationsAdapter;

	/**
	 * Parsed by updateEachLabel at fixed positions: day in characters 0-1, month in 3-4, year in
	 * 6-9.
	 */
	public String initialDate;
	public String nextDate;
	public String account;
	public String code;
	/**
	 * Index into buildRepeatOptions, where 0 is the forever entry.
	 */
	public int repeatCount;
	/**
	 * Index into the frequent_list array; 1 selects week days for the each label, and 1, 3, 4, 5
	 * and 6 show the each row.
	 */
	public int period;
	/**
	 * One-based position in the week-day or day-of-month list, depending on period.
	 */
	public int eachIndex;
	/**
	 * Only "+" is treated as income; any other value shows the expense state.
	 */
	public String sign;
	public boolean enabled;

	public Switch enabledSwitch;
	public ImageButton incomeButton, expenseButton;
	public TextView titleText, frequentText,
    startDateText, repeatText, eachText, categoryText, accountText;
	public LinearLayout eachLayout;
	public EditText amountEdit, detailEdit;
	public ImageView accountImage, categoryImage;

	public DialogHelper dialogHelper;
    public XlsReportWriter mainListener;
	public Context context;
    public DatabaseHelper database;
    public SharedPreferences preferences;
    public ExpenseUtils utils;
    public ThemeHelper viewBinder;

    public ObjectHolder operationsLoader;

    public int pickerIndex;
    public int selectedIndex;
    public String categoryName;

    public boolean pendingUpdate;
    /**
     * Set by showOperationSaved when the saved total reaches a nonzero maximum; read by
     * showScheduleDialog.
     */
    public boolean maximumReached;

    @Override
	public final void onAttach(Context act) {
		super.onAttach(act);
		// Kept for all later resource, database and view work; onCreateView uses it directly.
		context = act;
	}

    @Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

		View rootView = inflater.inflate(R.layout.fragment_frequent_records, container, false);

		utils = new ExpenseUtils(context, 24);
		scheduler = new RecurringScheduler(context);
		dialogHelper = new DialogHelper(context);
		database = new DatabaseHelper(context);
		preferences = utils.getStorePreferences();

		viewBinder = new ThemeHelper(context, rootView);
		viewBinder.applyLayoutMainBackground();

		// The activity-wide add button is rebound to this fragment each time the view is created.
		ActivityMain.addButton.setOnClickListener(new OptionClickListener(this,0));

		// The cursor stays open while the adapter uses it and is closed in onDestroyView.
		automaticsCursor = database.queryTable("table_automatics", "*", "_id");

		operationsAdapter = new ListCursorAdapter(context, automaticsCursor,
			database, utils, 1);

		ListView operationsListView = viewBinder.styleListViewWithDivider(R.id.listOperations, 5);
		operationsListView.setAdapter(operationsAdapter);
		operationsListView.setOnItemClickListener(new ItemClickHandler(this,7));

		// Requires the hosting activity to be ActivityMain, otherwise the cast throws.
		mainListener = ((ActivityMain) requireActivity()).getAppState();
		mainListener.refreshUi();

		return rootView;
	}

    @Override
	public final void onDestroyView() {
		super.onDestroyView();
		// The null check covers the case where onCreateView never assigned a cursor.
		if (automaticsCursor != null) automaticsCursor.close();
	}

    @Override
	public final void onCreate() {
		super.onCreate();
		operationsLoader = new ObjectHolder(context,12);
	}

	/**
	 * The result has two lines: the resource text, then the date formatted by utils.
	 */
	public final String formatOperationsText(int operationsResId, String date) {
		StringBuilder sb = new StringBuilder();
		sb.append(context.getString(operationsResId));
		sb.append("\n");
		sb.append(utils.formatDate(date));
		return sb.toString();
	}

	/**
	 * Returns the movements whose code column equals code, ordered by date_idx; this is the set
	 * that showScheduleDialog lists and totals.
	 */
	public final Cursor queryMovements(String code) {
		return database.queryWithOrder(
			"table_movements", "*", StringUtils2.surround("code='", code, "'"),
			"date_idx");
	}

	/**
	 * Position i - 1 holds the label for day i, so a one-based day maps by subtracting one; 31
	 * entries in all.
	 */
	public final ArrayList buildDayNames() {
		ArrayList list = new ArrayList();
		for (int i = 1; i <= 31; i++) {
			list.add(context.getString(R.string.day) + " " + i);
		}
		return list;
	}

    public final int getColumnInt(String key) {
        return database.readInt(automaticsCursor, key);
    }

    /**
     * Replaces the first "%1" in the resource with count, e.g. "a %1 b" and 3 give "a 3 b". If the
     * resource lacks "%1", indexOf returns -1 and substring(0, -1) throws.
     */
    public final String formatSavedMessage(int count) {
        String savedMsg = context.getString(R.string.operations_saved);
        int idx = savedMsg.indexOf("%1");
        return savedMsg.substring(0, idx) + count + savedMsg.substring(idx + 2, savedMsg.length());
    }

    /**
     * Builds 100 entries so repeatCount can index directly: 0 is forever, 1 is one time, and n
     * from 2 to 99 is n times.
     */
    public final ArrayList buildRepeatOptions() {
        ArrayList repeatList = new ArrayList();
        repeatList.add(context.getString(R.string.forever));
        repeatList.add("1 " + context.getString(R.string.time));
        for (int i = 2; i <= 99; i++) {
            repeatList.add(i + " " + context.getString(R.string.times));
        }
        return repeatList;
    }

	public final String getColumnString(String key) {
		return database.readString(automaticsCursor, key);
	}

	/**
	 * Builds a dialog listing the movements generated under code, their summed amount and a status
	 * line; the cursor is handed to the list adapter and to the close button's listener rather
	 * than closed here.
	 */
	public final void showScheduleDialog(final String code, final String nextDate) {
		final CurrencyFormatter formatter = new CurrencyFormatter(context);
		final Cursor cursor = queryMovements(code);
		final PopupAnchor adapter = new PopupAnchor(context, cursor, database, utils, formatter, 0, false);

		final Dialog dialog = dialogHelper.createDialog(R.layout.dialog_schedule,true);

		final TextView totalText = ((ThemeHelper) dialogHelper.themeHelper).styleTransparentText(R.id.textTotal);

		double total = 0;
		// Sums amount over every row; an empty cursor leaves total at 0.
		if (cursor.moveToFirst()) {
			do {
				total += database.readDouble(cursor, "amount");
			} while (cursor.moveToNext());
			// Returns the shared cursor to its first row after the summing loop left it past the
			// end.
			cursor.moveToFirst();
		}
		totalText.setText(formatter.formatCurrency(total));

		ListView listView = ((ThemeHelper) dialogHelper.themeHelper).styleListViewWithDivider(R.id.listSchedule, 5);
		listView.setAdapter(adapter);

		Button deleteAllButton = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonDeleteAll);
		Button closeButton = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonClose);
		TextView infoTitle = ((ThemeHelper) dialogHelper.themeHelper).styleSecondaryText(R.id.textInfo);
        
		final boolean isEmpty = cursor.getCount() == 0;
		// Precedence: an inactive record reports inactive even at the maximum; only an enabled
		// record below the maximum shows a date, first record when no movements exist yet and next
		// record otherwise.
		if (!enabled) {
			infoTitle.setText(context.getString(R.string.operations_inactive));
		} else if (maximumReached) {
			infoTitle.setText(context.getString(R.string.operations_maximum));
		} else {
			int resId = isEmpty ? R.string.operations_first_record : R.string.operations_next_record;
			infoTitle.setText(formatOperationsText(resId, nextDate));
		}

		// Nothing to delete when no movements exist.
		deleteAllButton.setEnabled(!isEmpty);

		listView.setOnItemClickListener(new ActionItemClickListener(7,this,adapter,totalText));
		deleteAllButton.setOnClickListener(new ExchangeRateClickListener(this, code, listView, deleteAllButton, totalText, infoTitle));
		closeButton.setOnClickListener(new ActionClickListener(12,cursor,dialog));
	}

	/**
	 * Fills the editing fields either with defaults (isNew) or from the current row of
	 * automaticsCursor, then shows the values and wires every control; the edit path needs the
	 * cursor positioned on the chosen row beforehand.
	 */
	public final void showRecordDialog(final boolean isNew) {
		final Dialog dialog = dialogHelper.createDialog(R.layout.dialog_frequent_record, true);

		View root = ((ThemeHelper) dialogHelper.themeHelper).rootView;
        if (root.findViewById(R.id.switchOnOff) != null) {
            enabledSwitch = root.findViewById(R.id.switchOnOff);
        } else {
            enabledSwitch = null;
        }

		titleText = ((ThemeHelper) dialogHelper.themeHelper).styleHeaderText(R.id.titleDialog);
		dialogHelper.applyTextStyle(R.id.text1);
		dialogHelper.applyTextStyle(R.id.text2);
		dialogHelper.applyTextStyle(R.id.text3);
		dialogHelper.applyTextStyle(R.id.text4);

		incomeButton = (ImageButton) dialog.findViewById(R.id.imageIncome);
		expenseButton = (ImageButton) dialog.findViewById(R.id.imageExpense);
		accountImage = (ImageView) dialog.findViewById(R.id.imageAccount);
		categoryImage = (ImageView) dialog.findViewById(R.id.imageCategory);
		eachLayout = (LinearLayout) dialog.findViewById(R.id.layoutEach);

		frequentText = ((ThemeHelper) dialogHelper.themeHelper).styleEditableText(R.id.spinnerFrequent);
		startDateText = ((ThemeHelper) dialogHelper.themeHelper).styleEditableText(R.id.spinnerStartDate);
		repeatText = ((ThemeHelper) dialogHelper.themeHelper).styleEditableText(R.id.spinnerRepeat);
		eachText = ((ThemeHelper) dialogHelper.themeHelper).styleEditableText(R.id.spinnerEach);
		amountEdit = ((ThemeHelper) dialogHelper.themeHelper).styleEditText(R.id.editAmount);
		accountText = ((ThemeHelper) dialogHelper.themeHelper).styleEditableText(R.id.spinnerAccount);
		categoryText = ((ThemeHelper) dialogHelper.themeHelper).styleEditableText(R.id.spinnerCategory);
		detailEdit = ((ThemeHelper) dialogHelper.themeHelper).styleEditText(R.id.editDetail);

		Button saveButton = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonSave);
		Button cancelButton = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonCancel);

		if (isNew) {
			int count = 0;
			// SQLITE_SEQUENCE holds the last AUTOINCREMENT id issued for the table, so the title
			// number is that id plus one: seq 4 gives number 5, and a table that never had an
			// insert has no row, leaving count 0 and number 1.
			Cursor countCursor = database.runQuery(
				"SELECT * FROM SQLITE_SEQUENCE WHERE name = 'table_automatics'");
			if (countCursor != null && countCursor.moveToFirst()) {
				count = countCursor.getInt(
					countCursor.getColumnIndex("seq"));
			}
			countCursor.close();
			String title = context.getString(R.string.operations_title) + " " + (count + 1);
			titleText.setText(title);
            initialDate = utils.todayDate();
			// account_selection 2 or 3 takes the database's selected account; any other value,
			// including the default 1, uses the label from utils.
			int accountSelection = (preferences.getInt("account_selection", 1));
			account = (accountSelection == 2 || accountSelection == 3)
                    ? (database.getSelectedAccount()) : (utils.getAccountLabel(database));
			// Defaults: expense sign, disabled, repeat index 0 (forever), period 3, each set to
			// the day of today's date, a new random code and no next date yet.
			pickerIndex = 0;
			sign = "-";
			enabled = false;
			repeatCount = 0;
			period = 3;
            eachIndex = utils.parseDay(initialDate);
			code = utils.randomId();
            nextDate = "";

			// Must follow the assignment of period, which decides between week-day and
			// day-of-month labels.
			updateEachLabel(initialDate);

			categoryText.setText(utils.getArrayItem(0, R.array.categories_expense));
			amountEdit.setText("");
			detailEdit.setText("");
			resetCategory();

		} else {
			initialDate = getColumnString("initial_date");
			account = getColumnString("account");
			enabled = database.readBoolean(automaticsCursor, "enabled");
			sign = getColumnString("sign");
			repeatCount = getColumnInt("repeat");
			period = getColumnInt("period");
			eachIndex = getColumnInt("each");
			code = getColumnString("code");
            nextDate = getColumnString("next_date");

            amountEdit.setText(utils.formatDecimal(
                database.readDouble(automaticsCursor, "amount")));
			detailEdit.setText(getColumnString("detail"));

			titleText.setText(getColumnString("title"));

			// eachIndex is one-based; e.g. period 1 and eachIndex 1 give the first week_days
			// entry, and an index outside the list shows "?".
			int index = eachIndex - 1;
			List list = period == 1
					? utils.getStringArray(R.array.week_days)
					: buildDayNames();
			String eachLabel = index >= 0 && index < list.size() ? (String) list.get(index) : "?";
			eachText.setText(eachLabel);

			String categoryName = getColumnString("category");
			int iconRes = database.getCategoryIconRes(categoryName, sign, account, false);
			setCategory(iconRes, categoryName);

		}

		// period and repeatCount are used directly as list indexes, so they must lie within
		// frequent_list and the 100 repeat options.
		int frequentIndex = period;
		List frequentArray = utils.getStringArray(R.array.frequent_list);
		frequentText.setText((String) frequentArray.get(frequentIndex));

		int repeatIndex = repeatCount;
		ArrayList repeatList = buildRepeatOptions();
		repeatText.setText((String) repeatList.get(repeatIndex));

		startDateText.setText(utils.formatShortDate(initialDate));
		accountText.setText(account);
		accountImage.setImageResource(database.getAccountIconRes(account));

		// Runs after every view field above is assigned, since it reads them.
		updateSignButtons();

		enabledSwitch.setOnCheckedChangeListener(new SwitchChangeListener(1,this));
		incomeButton.setOnClickListener(new OptionClickListener(this,3));
		expenseButton.setOnClickListener(new OptionClickListener(this,4));
		eachText.setOnClickListener(new OptionClickListener(this,5));
		frequentText.setOnClickListener(new OptionClickListener(this,6));
		startDateText.setOnClickListener(new OptionClickListener(this,7));
		repeatText.setOnClickListener(new OptionClickListener(this,8));
		accountText.setOnClickListener(new OptionClickListener(this,1));
		categoryText.setOnClickListener(new OptionClickListener(this,2));
		saveButton.setOnClickListener(new ConfirmRecordClickListener(this,dialog,0));
		cancelButton.setOnClickListener(new DialogDismissListener2(dialog,19));
	}

	/**
	 * Shows the result of saving the record identified by code: its title and sign icon come from
	 * table_automatics, and total and maxTotal pick one of three messages.
	 */
	public final void showOperationSaved(String code, int total, int maxTotal, String nextDate) {
		Dialog dialog = dialogHelper.createDialog(R.layout.dialog_operation_saved, false);

		TextView line1 = ((ThemeHelper) dialogHelper.themeHelper).styleSecondaryText(R.id.textLine1);
		TextView line2 = ((ThemeHelper) dialogHelper.themeHelper).styleSecondaryText(R.id.textLine2);
		Button viewRecordsButton = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonViewRecords);
		Button okButton = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonOk);
		TextView title = ((ThemeHelper) dialogHelper.themeHelper).styleHeaderText(R.id.titleDialog);

		Cursor cursor = database.queryWithOrder(
            "table_automatics", "*",
            StringUtils2.surround("code='", code, "'"),
            "_id");

		if (cursor.moveToFirst()) {
			String scheduleTitle = database.readString(cursor, "title");
			String currentSign = database.readString(cursor, "sign");
			int iconRes = currentSign.equals("+") ? R.drawable.ic_circle_plus_black_24dp : R.drawable.ic_circle_minus_black_24dp;
			title.setText(scheduleTitle);
			title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, iconRes);
		}
		cursor.close();

		// Cleared first so a save below the maximum undoes an earlier maximum state.
		maximumReached = false;

		if (total > 0) {
			// maxTotal 0 means no cap: total 5 with maxTotal 5 reports the maximum, while total 5
			// with maxTotal 0 reports the count and next date.
			if (total >= maxTotal && maxTotal != 0) {
				line1.setText(formatSavedMessage(maxTotal));
				line2.setText(R.string.operations_maximum);
				maximumReached = true;
			} else {
				line1.setText(formatSavedMessage(total));
				line2.setText(formatOperationsText(R.string.operations_next_record, nextDate));
			}
		} else {
			// A total of 0 or less means nothing was generated, so there are no records to view.
			viewRecordsButton.setEnabled(false);
			line1.setText(R.string.operations_saved_not);
			line2.setText(formatOperationsText(R.string.operations_first_record, nextDate));
		}

		viewRecordsButton.setOnClickListener(new BackupConfirmClickListener(this,dialog,code,nextDate,1));
		okButton.setOnClickListener(new DialogDismissListener2(dialog,18));
	}

	/**
	 * Requeries the whole table, swaps the new cursor into the adapter, then asks the main
	 * activity state to refresh its totals.
	 */
	public final void reloadCursor() {
		automaticsCursor = database.queryTable("table_automatics", "*", "_id");
		operationsAdapter.changeCursor(automaticsCursor);
		mainListener.refreshTotals();
	}

	public final void updateSignButtons() {
		enabledSwitch.setChecked(enabled);

		if (sign.equals("+")) {
			incomeButton.setImageResource(R.drawable.sign_income_on);
			expenseButton.setImageResource(R.drawable.sign_expense_off);
		} else {
			incomeButton.setImageResource(R.drawable.sign_income_off);
			expenseButton.setImageResource(R.drawable.sign_expense_on);
		}

        int p = period;
        // Periods 1, 3, 4, 5 and 6 need an each choice; any other period hides that row.
        if (p == 1 || p == 3 || p == 4 || p == 5 || p == 6) {
            eachLayout.setVisibility(View.VISIBLE);
        } else {
            eachLayout.setVisibility(View.GONE);
		}
	}

	public final void setCategory(int iconResId, String categoryName) {
		categoryImage.setImageResource(iconResId);
		categoryText.setText(categoryName);
		categoryText.setTextColor(viewBinder.getEditTextColor());
	}

	/**
	 * Placeholder state: choose icon tinted and prompt text, both in the secondary text color.
	 */
	public final void resetCategory() {
		categoryImage.setImageResource(R.drawable.icon_choose);
		ThemeHelper.tintImage(categoryImage,viewBinder.getTextColorSecondary());
		categoryText.setText(R.string.spinner_category);
		categoryText.setTextColor(viewBinder.getTextColorSecondary());
	}

	/**
	 * Updates the each label from a date of at least 10 characters; shorter input leaves the label
	 * unchanged.
	 */
	public final void updateEachLabel(String date) {
		if (date.length() >= 10) {
			int day = utils.parseIntSafe(date.substring(0, 2));
			// Calendar months start at 0, hence the minus one.
			int month = utils.parseIntSafe(date.substring(3, 5)) - 1;
			int year = utils.parseIntSafe(date.substring(6, 10));

			if (period == 1) {
				Calendar calendar = Calendar.getInstance();
				calendar.set(year, month, day);
				ArrayList weekDays = utils.getStringArray(R.array.week_days);
				// DAY_OF_WEEK runs from 1 (Sunday) to 7, mapped to week_days positions 0 to 6.
				int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
				if (weekDay >= 1 && weekDay <= 7) {
					eachText.setText((CharSequence) weekDays.get(weekDay - 1));
				}
			} else {
                ArrayList dayNames = buildDayNames();
				// A day of 0 or less falls back to the day 1 label; e.g. day 15 shows entry 14.
				eachText.setText(day > 0
                        ? (CharSequence) dayNames.get(day - 1)
                        : context.getString(R.string.day) + " 1");
            }
		}
	}
}
