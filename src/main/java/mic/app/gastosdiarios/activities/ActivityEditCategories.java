package mic.app.gastosdiarios.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.function.Consumer;

import mic.app.gastosdiarios.R;

import unnamed.AccountItem;
import unnamed.AccountListAdapter;
import unnamed.AccountPickerListener;
import unnamed.ActionBarHelper;
import unnamed.AmountTextWatcher;
import unnamed.AnimationHelper;
import unnamed.BaseActivity;
import unnamed.CardViewsState;
import unnamed.CategoryDeleteRunnable;
import unnamed.CategoryIconUpdater;
import unnamed.CategoryListAdapter;
import unnamed.DialogPopup;
import unnamed.CategoryPickerClickListener;
import unnamed.ColorHelper;
import unnamed.DatabaseHelper;
import unnamed.DatabaseResultListener;
import unnamed.DialogDismissListener;
import unnamed.DialogHelper;
import unnamed.EdgeToEdgeHelper;
import unnamed.EditActionListener;
import unnamed.ExpenseUtils;
import unnamed.IconPickerContract;
import unnamed.IconPickerLauncher;
import unnamed.ItemClickHandler;
import unnamed.ItemLongClickListener;
import unnamed.ListTouchHandler;
import unnamed.ObjectHolder;
import unnamed.SaveCategoryListener;
import unnamed.TabSelectedListener;
import unnamed.ThemeHelper;
import unnamed.WindowInsetsHelper;

/*
    This activity is used to edit categories
    in SQLite database.
 */
public class ActivityEditCategories extends BaseActivity {

    /**
     * Assigned to categoryId when creating a category, so no existing row is selected.
     */
    public static final int DEFAULT_VALUE = 0;

    public CardViewsState iconHelper;
    public ExpenseUtils prefsHelper;
    public DatabaseHelper database;
    public DialogHelper dialogHelper;
    public SharedPreferences prefs;
    public Dialog activeDialog;
    public final @NonNull IconPickerLauncher iconPicker;
    public CategoryListAdapter adapter;
    public DialogPopup loader;
    public TextView titleText;
    public TextView accountText;
    public LinearLayout buttonsLayout;
    public ImageButton addButton;
    public ImageView categoryImage;

    public String categoryName;
    public String categoryAccount;
    public String accountName;
    public String iconName;
    public int iconResId;
    public int categoryId;
    /**
     * 0 means income ("+"); any other value means expense ("-"). onCreate also uses this as a tab
     * index, so a stored value other than 0 or 1 makes getTabAt return null there.
     */
    public int sign;
    public boolean isEditMode = false;
    public Dialog dialog;

    /*
        Activity constructor.
     */
    public ActivityEditCategories() {

        // Icon picker contract
        IconPickerContract iconPickerContract = new IconPickerContract(4);

        // Registered during construction because activity result launchers must be registered
        // before the activity is started; registering later throws.
        iconPicker = new IconPickerLauncher(registerForActivityResult(
                iconPickerContract, new DatabaseResultListener(this, 2)));
    }

    /*
        Gets the sign character used in categories: + income, - expense.
        @return "+" for income, "-" for expenses
    */
    public final String getSign() {
        return sign == 0 ? "+" : "-";
    }

    /**
     * Creates a rounded background with a colored border.
     *
     * @param color The base color.
     *
     * @param isSelected True if selected, false otherwise.
     *
     * @return Gradient drawable.
     */
    public final GradientDrawable createBackground(int color, boolean isSelected) {

        // Converts dp to pixels. At density 2.75 the radius is 27.5 px and the stroke is
        // round(5.5) = 6 px. At density 0.2 the stroke is round(0.4) = 0, raised to 1 by Math.max.
        float scale = getResources().getDisplayMetrics().density;

        // Create background drawable
        final @NonNull GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(10f * scale);
        // An unselected background uses alpha 0 for both fill and border, so it is invisible but
        // keeps the same shape and stroke width. A selected one gets a faint fill (alpha 20) and
        // an opaque border (alpha 255).
        background.setColor(ColorHelper.withAlpha(color, isSelected ? 20 : 0));
        background.setStroke(Math.max(1, Math.round(2 * scale)), ColorHelper.withAlpha(color, isSelected ? 255 : 0));

        return background;
    }

    /**
     * Toggles the selected state of the current category.
     *
     */
    public final void toggleSelected() {

        // Query SQLite database (db), table (categories), row (selected category)
        Cursor cursor = database.queryWithOrder("table_categories", "*", "_id='" + categoryId + "'", "");

        // Get selected row if exists
        if (cursor.moveToFirst()) {

            // Get category id
            int id = database.readInt(cursor, "_id");

            // Get boolean value ("is it selected?")
            boolean isSelected = database.readBoolean(cursor, "selected");

            // update SQLite database
            if (isSelected)
                database.updateColumn("table_categories", "selected", "0", "_id='" + id + "'");

            else
                database.updateColumn("table_categories", "selected", "1", "_id='" + id + "'");

            // The list is reloaded only when the row exists. The cursor is closed below in both
            // cases.
            refreshList();
        }

        // Close cursor when done with all operations
        cursor.close();
    }

    /**
     * Switches between edit mode and normal mode.
     *
     * @param isEditMode True for edition, false otherwise.
     */
    public final void setEditMode(boolean isEditMode) {

        // Edit mode swaps the title and add button for the copy/delete/undo buttons. It also
        // disables the account picker so the account cannot change while rows are being selected.
        this.isEditMode = isEditMode;

        if (isEditMode) {

            titleText.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.VISIBLE);
            accountText.setEnabled(false);

        } else {

            titleText.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.VISIBLE);
            buttonsLayout.setVisibility(View.GONE);
            accountText.setEnabled(true);
        }
    }

    /**
     * Action to handle account picker when selected.
     *
     * @param accountView The account view containing the account name selected.
     *
     * @param position 0 to add the all-accounts entry, 1 to leave out the current account.
     *
     */
    public final void showAccountPicker(final @NonNull TextView accountView, int position) {

        // With position 0, the all-accounts entry is appended at the end. With position 1, the
        // current account is removed. Any other position leaves the list as loaded.
        final ArrayList<AccountItem> accountList = database.getAccountItems(accountName);

        // Create dialog box
        final Dialog dialog = dialogHelper.createDialog(R.layout.dialog_listview, true);

        if (position == 0) {

            accountList.add(new AccountItem(getString(R.string.account_all), false, R.drawable.icon_account_all));
        }

        // Remove current account from the list if present
        if (position == 1) {

            // -1 means no match. Only the first entry whose name equals accountName is removed.
            int remove = -1;

            if (!accountList.isEmpty()) {

                for (int index = 0; index < accountList.size(); index++) {

                    AccountItem item = accountList.get(index);
                    if (accountName.equals(item.name)) {

                        remove = index;
                        break;
                    }
                }
            }

            if (remove > -1)
                accountList.remove(remove);
        }

        final ListView listView = ((ThemeHelper) dialogHelper.themeHelper).styleListView(R.id.listView);

        // set adapter
        AccountListAdapter accountAdapter = new AccountListAdapter(this, prefsHelper.isTablet(), accountList, 0);
        listView.setAdapter(accountAdapter);

        // to handle item click events
        AdapterView.OnItemClickListener itemClickListener = new CategoryPickerClickListener(this, accountList, position, accountView, dialog);

        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Action to handle new or exiting category.
     *
     * @param isNewCategory True if new, false for existing.
     *
     */
    public final void showCategoryDialog(boolean isNewCategory) {

        // Create dialog box
        final Dialog dialog = dialogHelper.createDialog(R.layout.dialog_edit_category, true);

        // This local shadows the titleText field, so setText below changes the dialog title and
        // not the screen title.
        final TextView titleText = dialog.findViewById(R.id.titleDialog);
        // Kept in a field rather than a local, so code outside this method can reach the image
        // shown in the open dialog.
        categoryImage = dialog.findViewById(R.id.imageCategory);
        final EditText nameEdit = ((ThemeHelper) dialogHelper.themeHelper).styleEditText(R.id.editCategory);
        // This local shadows the accountText field used by the screen's account picker.
        final TextView accountText = ((ThemeHelper) dialogHelper.themeHelper).styleEditableText(R.id.spinnerAccount);
        final Button saveBtn = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonSave);
        final View cancelBtn = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonCancel);

        // if new, disable save button, set new category and account
        if (isNewCategory) {

            // Reset category id
            categoryId = DEFAULT_VALUE;
            iconName = "empty_image";
            iconResId = R.drawable.icon_choose;
            nameEdit.setText("");
            // accountName may be the all-accounts label, and a new category then starts with that
            // label as its account.
            categoryAccount = accountName;

            // Starts disabled because the name field is empty. The watcher added below receives
            // both the button and the field.
            saveBtn.setEnabled(false);
            titleText.setText(R.string.category_new);

        } else {

            // get category, account and icon name
            categoryName = getCategoryField(categoryId, "category");
            // getCategoryField also filters by the current sign, so an id from the other tab, or a
            // missing row, yields "" here.
            iconName = getCategoryField(categoryId, "icon");

            // Set default icon if none
            if (iconName.equals("empty_image")) {
                iconName = "symbol_10";
                iconResId = R.drawable.icon_choose;
            } else {
                iconResId = iconHelper.getIconResource(iconName);
            }

            nameEdit.setText(categoryName);
            categoryAccount = getCategoryField(categoryId, "account");
            titleText.setText(R.string.category_edit);
        }

        // set resource image to image view
        categoryImage.setImageResource(iconResId);

        // Apply animated pulse effect to category image button
        AnimationHelper.pulseScale(categoryImage);

        // Set edit text account
        accountText.setText(categoryAccount);

        nameEdit.addTextChangedListener(new AmountTextWatcher(saveBtn, nameEdit));

        // Open dialog to choose category image
        categoryImage.setOnClickListener(new EditActionListener(this, 0));

        // Open dialog to choose money record account
        accountText.setOnClickListener(new AccountPickerListener(this, accountText, 0));

        // Save category changes
        saveBtn.setOnClickListener(new SaveCategoryListener(this, isNewCategory, nameEdit, dialog));

        // Close dialog box
        cancelBtn.setOnClickListener(new DialogDismissListener(dialog, 3));
    }

    /**
     * Refresh / reload categories data.
     *
     * @param replace Flag passed to the completion callback.
     */
    public final void reloadCategories(boolean replace) {

        // Cancel previous reload task
        if (loader != null) loader.dialog.dismiss();

        // Launcher handed to the loader
        Consumer<Intent> iconConsumer = iconPicker::launch;

        // On post execute listener
        CategoryIconUpdater postLoadExecutor = new CategoryIconUpdater(this, replace);

        // The previous loader's dialog is dismissed above before its reference is replaced, so two
        // progress dialogs are never left open.
        loader = new DialogPopup(this, false, iconConsumer, postLoadExecutor);
    }

    /*
        Clears any selection.
    */
    public final void clearSelection() {

        database.updateColumn("table_categories", "selected", "0", "");

        refreshList();
    }

    /*
        Update view list after database changes.
        Filter by sign: + / -
    */
    public final void refreshList() {

        String account = accountName;

        // Refresh cursor / record
        boolean allAccountsSelected = account.equals(getString(R.string.account_all));

        // Tells the adapter whether its rows span every account, matching the filter
        // queryCategories applies.
        adapter.showAll = allAccountsSelected;
        adapter.changeCursor(queryCategories());
    }

    /**
     * Initializes the Edit Categories activity.
     *
     * @param savedInstanceState Saved instance state bundle.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_categories);

        EdgeToEdgeHelper.apply(this, new CategoryDeleteRunnable(this, 0));
        WindowInsetsHelper.apply(this);
        WindowInsetsHelper.applyToView(findViewById(R.id.layoutIconStore));

        // Preferences
        prefsHelper = new ExpenseUtils(this, 24);
        dialogHelper = new DialogHelper(this);
        database = new DatabaseHelper(this);
        iconHelper = new CardViewsState(this);
        prefs = prefsHelper.getStorePreferences();

        // accountName and sign must be set before the adapter is built, because queryCategories
        // reads both and would throw on a null accountName.
        accountName = database.getSelectedAccount();
        // Retrieve preferences
        sign = prefs.getInt("fragment_categories_list", 1);

        // Toolbar settings
        ThemeHelper uiHelper = new ThemeHelper(this, findViewById(android.R.id.content));
        Toolbar toolbar = uiHelper.styleToolbar();
        setToolbar(toolbar);
        toolbar.setNavigationIcon(uiHelper.getTintedIcon());
        toolbar.setNavigationOnClickListener(new EditActionListener(this, 2));

        // Use this instead to support new titles
        ActionBarHelper actionBarCompat = getActionBarHelper();
        if (actionBarCompat != null) {
            actionBarCompat.setHomeButtonEnabled(true);
            actionBarCompat.apply();
        }

        // Get views/controls ...
        titleText = findViewById(R.id.textTitle);

        uiHelper.applyRelativeBackground();
        uiHelper.styleMinorText(R.id.text1);

        buttonsLayout = findViewById(R.id.layoutButtons);
        addButton = uiHelper.styleTransparentOvalButton(R.id.actionButtonAdd);
        final View copyButton = uiHelper.styleTransparentOvalButton(R.id.actionButtonCopy);
        final View deleteButton = uiHelper.styleTransparentOvalButton(R.id.actionButtonDelete);
        final View cancelButton = uiHelper.styleTransparentOvalButton(R.id.actionButtonUndo);

        accountText = uiHelper.styleEditableText(R.id.textAccount);
        final TabLayout tabLayout = uiHelper.styleTabLayout();
        final TabLayout.Tab tabItem1 = tabLayout.newTab();
        tabItem1.setText(R.string.income);
        tabLayout.addTab(tabItem1);

        final TabLayout.Tab tabItem2 = tabLayout.newTab();
        tabItem2.setText(R.string.expense);
        tabLayout.addTab(tabItem2);

        final ListView listView = uiHelper.styleListView(R.id.listView);

        // Database adapter
        adapter = new CategoryListAdapter(this, queryCategories(), database, iconHelper);

        new ListTouchHandler(this, this, new CategoryDeleteRunnable(this, 2));

        // Set database adapter
        listView.setAdapter(adapter);

        // set defaults
        accountText.setText(accountName);

        // Sets the initial visibility of the title, the add button and the action buttons.
        setEditMode(false);

        // Selection is stored in the "selected" column, so marks left from an earlier session are
        // cleared on start.
        clearSelection();

        // set listener to start edit mode
        addButton.setOnClickListener(new EditActionListener(this, 3));

        // set listener to action button
        copyButton.setOnClickListener(new EditActionListener(this, 4));

        // set listener to action button
        deleteButton.setOnClickListener(new EditActionListener(this, 5));

        // set listener to cancel button
        cancelButton.setOnClickListener(new EditActionListener(this, 6));

        accountText.setOnClickListener(new EditActionListener(this, 7));

        // Tab layout
        tabLayout.getTabAt(sign).select();

        // Hiding the tabs does not change the selection; the saved tab still decides which sign is
        // listed.
        if (prefs.getBoolean("hide_tab_layout", false))
            tabLayout.setVisibility(View.GONE);

        // Tab click listener
        TabSelectedListener onTabSelectedListener = new TabSelectedListener(this, 1);
        // Added after the saved tab is selected, so restoring that tab does not fire this
        // listener.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        // List item click listeners
        AdapterView.OnItemClickListener onItemClickListener = new ItemClickHandler(this, 0);

        listView.setOnItemClickListener(onItemClickListener);
        listView.setOnItemLongClickListener(new ItemLongClickListener(this));

        // set listener to icon store button
        uiHelper.styleButton(R.id.buttonIconStore).setOnClickListener(new EditActionListener(this, 1));
    }

    /*
        Dismisses open dialogs before the activity is destroyed.
    */
    @Override
    public final void onDestroy() {

        // Cancel reload task
        if (loader != null) loader.dialog.dismiss();

        // Close active dialog, if any
        if (activeDialog != null) activeDialog.dismiss();

        // Dialogs still showing when the activity is destroyed would leak their window, so they
        // are dismissed before the super call.
        super.onDestroy();
    }

    @Override
    public final void onResume() {

        super.onResume();
        new ObjectHolder(this, 12);
    }

    /**
     * Get category table field: account, category, icon or sign.
     *
     * @param id The ID of the category record.
     *
     * @param field The name of the column field.
     *
     * @return String of the column field value.
     */
    public final String getCategoryField(int id, String field) {

        // Matching both id and current sign means a category from the other tab is not found. In
        // that case "" is returned, never null for a missing row.
        Cursor cursor = database.queryWithOrder("table_categories", field, "_id='" + id + "' AND sign='" + getSign() + "'", "");

        // return attribute value
        String value = "";

        if (cursor.moveToFirst())
            value = cursor.getString(0);

        cursor.close();

        return value;
    }

    /**
     * Queries the SQLite database to get all categories.
     *
     * @return A cursor that represents all categories.
     */
    public final Cursor queryCategories() {


        String sign = getSign();
        // Rows are sorted by category name, then account. The all-accounts label drops the account
        // filter.
        boolean allAcountsSelected = accountName.equals(getString(R.string.account_all));

        // if All Accounts is selected, show them all
        if (allAcountsSelected) {

            // return category cursor
            return database.queryWithOrder("table_categories", "*", "sign='" + sign + "'", "category, account");

        } else
            return database.queryWithOrder("table_categories", "*", "account='" + accountName.replace("'", "''") + "' AND sign='" + sign + "'", "category, account");
    }

    /**
     * Gets the name of all checked categories.
     *
     * @return A string with the names of all checked categories.
     */
    public final String getSelectedNames() {

        // Only rows in the current list are scanned, meaning the current account and sign. Checked
        // names are joined as "Food, Rent, ", and the final ", " is cut off, giving "Food, Rent".
        Cursor cursor = queryCategories();
        int checked = 0;
        StringBuilder builder = new StringBuilder();

        // browse the list of categories
        if (cursor.moveToFirst()) {
            do {

                // get boolean value ("is the selected category"?)
                if (database.readBoolean(cursor, "selected")) {

                    // get the number of categories checked in the current record
                    checked++;

                    // get the category name
                    builder.append(database.readString(cursor, "category")).append(", ");
                }
            }

            while (cursor.moveToNext());
            cursor.moveToFirst();
        }

        cursor.close();

        // show message if not categories were checked
        if (checked == 0)
            dialogHelper.showMessage(R.string.message_attention_30, R.layout.dialog_attention, "");
        else if (checked > 0)

            // selected categories
            return builder.substring(0, builder.length() - 2);

        // Reached only when nothing was checked. The caller gets an empty string after the
        // attention message is shown.
        return "";
    }

}
