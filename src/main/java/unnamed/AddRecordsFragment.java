/*
 * Drives the form for entering an expense. onCreateView builds helpers from the context saved in
 * onAttach, picks a concrete account, styles the views, fills in the date and time, and attaches
 * numbered AddRecordsClickListener instances. onResume applies a category that was created or
 * deleted on another screen, which arrives through the "new_category" preference, and then clears
 * that key. saveRecord checks the amount, category, account and decimal format before it passes a
 * SaveRecordAction to the presenter. A guided tour runs when "tour_add_expense" is true, using
 * delayed runnables on a main-thread handler; onPause and onDestroyView cancel those runnables and
 * dismiss any balloon.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityAddRecords;

public class AddRecordsFragment extends HostFragment {

    public TextView spinnerCategory;
    public TextView spinnerAccount;
    public TextView textDate;   public TextView textTime;

    public EditText editAmount;
    public EditText editDetail;

    /**
     * Set to today's date on the first show. It is shown through formatShortDate, and saveRecord
     * combines it with the time to build the record's date index.
     */
    public String selectedDate;

    public int dayOfMonth; // hour of day!
    public int minute;
    public int hourOfDay; // AM/PM

    /**
     * Re-entry guard for saveRecord. Once it is true, further save taps return at once until
     * something clears it.
     */
    public boolean saving = false;

    public Button saveButton;
    public ImageView imageCategory;
    public TourBalloon balloon;

    public String selectedAccount;
    public ImageView imageAccount;
    public RelativeLayout layoutAmount;
    public RelativeLayout layoutCategory;
    public RelativeLayout layoutAccount;

    /**
     * Bound to the main looper, so the posted tour runnables can touch views. Both onPause and
     * onDestroyView clear all of its callbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean onTour = false;                 // TUTOR
    public boolean categoryTourShown = false;     // Flagging whether the balloon has already been shown. TUTOR
    /**
     * Keeps onCreateView from overwriting a date and time the user already picked when the view is
     * built again on the same fragment instance.
     */
    public boolean firstShow = true;

    public CardView cardAmount;

    public OnTabSelectedCallback listener;

    public SharedPreferences preferences;
    public ExpenseUtils preferencesHelper;
    public DatabaseHelper records;
    public Context context;
    public ActivityCallbacks2 host;
    public ThemeHelper viewHelper;
    public ObjectHolder adsHelper;
    public AlertFragment dialogs;
    public AttachmentContext presenter;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Casting to ActivityCallbacks2 is not caught, so a host activity that lacks it fails
        // here. host is assigned first because the rethrow below uses it for its message.
        Activity activity = (Activity) context;
        host = (ActivityCallbacks2) activity;
        this.context = context;
        try {
            listener = (OnTabSelectedCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(host.toString());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_add_records, container, false);

        // Every helper needs the context stored in onAttach, so onAttach must run before this.
        presenter = new AttachmentContext(context, this);
        records = new DatabaseHelper(context);
        dialogs = new AlertFragment(context);
        preferencesHelper = new ExpenseUtils(context, 24);
        viewHelper = new ThemeHelper(context, v);

        // Check if input for spinner is All
        String guideSpinner = records.getSelectedAccount();
        // The form needs one concrete account, not the localized "all" entry. With accounts [Bank,
        // Wallet] the first one, Bank, is chosen; with no accounts the localized cash name is
        // used.
        if (guideSpinner.equals(context.getString(R.string.all))) {
            ArrayList<String> accountNames = records.getAccountNames();
            // Pre-select the first account, or cash when there is none.
            if (!accountNames.isEmpty()) guideSpinner = accountNames.get(0);
            else guideSpinner = context.getString(R.string.cash);
        }
        selectedAccount = guideSpinner;
        preferences = preferencesHelper.getStorePreferences();

        viewHelper.applyLayoutMainBackground();
        cardAmount = viewHelper.styleCard(R.id.cardView1);
        viewHelper.styleCard(R.id.cardView2);
        layoutAmount = v.findViewById(R.id.layoutAmount);
        layoutAccount = v.findViewById(R.id.layoutAccount);
        layoutCategory = v.findViewById(R.id.layoutCategory);

        View imageCalculator = viewHelper.styleImageView(R.id.imageCalculator);
        ImageView imageAmount = v.findViewById(R.id.imageAmount);
        imageAmount.setImageResource(R.drawable.ic_amount_add);
        imageCategory = v.findViewById(R.id.imageCategory);
        imageAccount = v.findViewById(R.id.imageAccount);
        editAmount = viewHelper.styleEditText(R.id.editAmount);
        editDetail = viewHelper.styleEditText(R.id.editDetail);

        spinnerAccount = viewHelper.styleEditableText(R.id.spinnerAccount);
        spinnerCategory = viewHelper.styleEditableText(R.id.spinnerCategory);
        textDate = viewHelper.styleEditableText(R.id.textDate);
        textTime = viewHelper.styleEditableText(R.id.textTime);
        viewHelper.setLinearLayoutBackgroundColor(R.id.layoutLine1);
        viewHelper.setLinearLayoutBackgroundColor(R.id.layoutLine2);

        presenter.bindViews(v);

        String accountSelected = selectedAccount;
        // The account icon is looked up by the account's name, so the icon and the label shown
        // below always come from the same value.
        int id = records.getAccountIconRes(accountSelected);
        imageAccount.setImageResource(id);
        spinnerAccount.setText(accountSelected);

        // The category starts at the placeholder text. saveRecord rejects a save while the text
        // still equals that placeholder.
        resetCategoryIcon();

        // selecting the default date and time only the first time
        if (firstShow) {
            firstShow = false;

            selectedDate = preferencesHelper.todayDate();
            // dayOfMonth receives the current hour and hourOfDay receives Calendar.AM_PM (0 before
            // noon, 1 after). Together with minute they are the three arguments to formatTime.
            dayOfMonth = preferencesHelper.currentHour();
            minute = Calendar.getInstance(Locale.US).get(Calendar.MINUTE);
            hourOfDay = Calendar.getInstance(Locale.US).get(Calendar.AM_PM);
        }

        // The time is shown in 24-hour form; saveRecord converts it back with toTwelveHour before
        // saving.
        textDate.setText(preferencesHelper.formatShortDate(selectedDate));
        textTime.setText(
                preferencesHelper.formatTwentyFourHrs(
                        preferencesHelper.formatTime(
                                dayOfMonth, minute, hourOfDay)));

        // whether the guided tour is active
        onTour = preferences.getBoolean("tour_add_expense", false);

        // listener ----------------------------------------

        imageCalculator.setOnClickListener(new AddRecordsClickListener(this, 0));
        // Each tappable view gets its own AddRecordsClickListener index: 0 calculator, 1 category,
        // 2 account, 3 date, 4 time, 5 camera, 6 gallery, 7 expense category, 8 save. The index is
        // the only thing that tells these listeners apart.
        spinnerCategory.setOnClickListener(new AddRecordsClickListener(this, 1));
        spinnerAccount.setOnClickListener(new AddRecordsClickListener(this, 2));
        textDate.setOnClickListener(new AddRecordsClickListener(this, 3));
        textTime.setOnClickListener(new AddRecordsClickListener(this, 4));
        viewHelper.styleImageView(R.id.imageCamera).setOnClickListener(new AddRecordsClickListener(this, 5));
        viewHelper.styleImageView(R.id.imageGallery).setOnClickListener(new AddRecordsClickListener(this, 6));

        // The income-category shortcut is hidden on this form; only the expense-category image
        // gets a listener.
        viewHelper.styleImageView(R.id.imageIncomeCategory).setVisibility(View.GONE);
        viewHelper.styleImageView(R.id.imageExpenseCategory).setOnClickListener(new AddRecordsClickListener(this, 7));

        saveButton = viewHelper.styleSaveButton();
        saveButton.setOnClickListener(new AddRecordsClickListener(this, 8));

        ((ActivityAddRecords) host).onDateChangeListener = new TimePickerPresenter(this);

        // A stored "button_save" of 0 hides the button with INVISIBLE, so its space stays in the
        // layout. The default of 1 leaves it shown.
        if (preferences.getInt("button_save", 1) == 0) saveButton.setVisibility(View.INVISIBLE);

        // Runnable kind 2 runs 250 ms later, unless onPause or onDestroyView clears the handler
        // first.
        handler.postDelayed(new AddRecordsRunnable(this, 2), 250);
        Log.i("FRAGMENT_ADD_EXPENSE", "setTour(): " + onTour);

        Log.i("APP_TOUR", "FragmentAddExpenses.isOnTour: " + onTour);
        // During the tour the keyboard opens on the amount field, and a watcher (kind 0) follows
        // what the user types there.
        if (onTour) {
            showKeyboard();
            editAmount.addTextChangedListener(new TextInputWatcher(0, this));   // TUTOR
        }

        return v;
    }

    @Override
    public final void onPause() {
        handler.removeCallbacksAndMessages(null);   // drop pending tour callbacks
        // Setting balloon to null after dismissing it means showBalloon will not dismiss it again
        // and no stale popup is held.
        if (balloon != null) {
            balloon.dismiss();
            balloon = null;
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // preferences is assigned in onCreateView, so this relies on that having run. An empty
        // value means no change, "delete_category" restores the placeholder, and any other value
        // is the new category's name.
        String updatedNewCategory = preferences.getString("new_category", "");
        Log.i("FRAGMENT_ADD_EXPENSE", "updateCategoryNew() - " + updatedNewCategory);

        if (!updatedNewCategory.isEmpty()) {
            if (updatedNewCategory.equals("delete_category")) {
                resetCategoryIcon();

            } else { // added a new cat.
                try {
                    // If the stored icon id does not resolve, the catch falls back to category_01
                    // so the row still shows an icon.
                    int iconID = preferences.getInt("icon_category", R.drawable.category_01);
                    imageCategory.setImageResource(iconID);
                } catch (Resources.NotFoundException e) {
                    imageCategory.setImageResource(R.drawable.category_01);
                    Log.i("FRAGMENT_ADD_EXPENSE", "error: " + e.getMessage());
                }
                spinnerCategory.setText(updatedNewCategory);
                spinnerCategory.setTextColor(viewHelper.getEditTextColor());
            }
        }

        // Both keys are reset on every resume, so a category handed over once is not applied again
        // on the next resume.
        StringBuilderUtils.putInt(preferences, "icon_category", R.drawable.icon_choose);
        preferences.edit().putString("new_category", "").apply();

        adsHelper = new ObjectHolder(context, 12);

        // Only page index 1 moves focus to the amount field.
        int index = preferences.getInt("pager_index", 0);    // focus the amount when the expense page is shown
        if (index == 1) {
            editAmount.requestFocus();
        }

        // Schedules the category balloon (runnable kind 0) one second later. showCategoryTour
        // checks the same two flags again, because they may change before it runs.
        if (onTour && !categoryTourShown) {
            handler.postDelayed(new AddRecordsRunnable(this, 0), 1000);
        }
    }

    @Override
    public final void onDestroyView() {

        handler.removeCallbacksAndMessages(null);   // disable rendering the tutor when view is killed
        if (balloon != null) {
            balloon.dismiss();
            balloon = null;
        }

        super.onDestroyView();
    }

    /**
     * Restores the "nothing chosen" look: a placeholder icon tinted in the secondary text color,
     * plus the placeholder text that saveRecord compares against.
     */
    public final void resetCategoryIcon() {
        imageCategory.setImageResource(R.drawable.icon_choose);
        ThemeHelper.tintImage(imageCategory, viewHelper.getTextColorSecondary());

        spinnerCategory.setText(R.string.spinner_category);
        spinnerCategory.setTextColor(viewHelper.getTextColorSecondary());
    }

    public final void saveRecord() {

        if (saving) {
            return;
        }

        final String sAmount = editAmount.getText().toString();
        String sCategory = spinnerCategory.getText().toString();
        final String CATEGORY = context.getString(R.string.spinner_category);

        // Check Amount field
        if (sAmount.isEmpty() || sAmount.equals("0") || sAmount.contains("-")) {
            AnimationHelper.shakeHorizontal(layoutAmount, 1500);
            preferencesHelper.showToast(R.string.message_attention_01);
            return;
        }
        // Check Category spinner
        if (sCategory.equals(CATEGORY)) {
            AnimationHelper.shakeHorizontal(layoutCategory, 1500);
            preferencesHelper.showToast(R.string.message_attention_11);
            return;
        }
        // Check if there is account
        if (selectedAccount.isEmpty()) {
            AnimationHelper.shakeHorizontal(layoutAccount, 1500);
            preferencesHelper.showToast(R.string.message_attention_24);
            return;
        }
        // Check comma or period issue
        if (ExpenseUtils.isInvalidDecimal(sAmount)) {
            String message = context.getString(R.string.message_attention_46);
            dialogs.showDialog(R.string.message_attention_01, R.layout.dialog_attention, message);
            return;
        }

        // saving is set only after every check passes, so a rejected attempt can be tried again
        // right away.
        saving = true;
        // Both the stored time and the date index come from the twelve-hour form of the displayed
        // time.
        String sTime = preferencesHelper.toTwelveHour(textTime.getText().toString());
        String dataIndex = records.uniqueDateIndex(selectedDate, sTime);

        presenter.saveAttachments(new SaveRecordAction(this, sAmount, sTime, dataIndex, 1));
    }

    /**
     * Builds "Title: text" from two string resources. A balloon appears only while the fragment is
     * resumed, and any earlier balloon is dismissed first, so at most one is shown.
     */
    public final void showBalloon(View anchor, int title, int text) {
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendString(context, title, builder, ": ");
        String message = builder.append(context.getString(text)).toString();

        if (isResumed()) {
            if (balloon != null) {
                balloon.dismiss();
            }
            balloon = new TourBalloon(anchor, requireOwner(), message);
        }
    }

    public final void showCategoryTour() {
        if (isResumed()) {
            Log.i("APP_TOUR", "showBalloonSpinnerCategory()");
            Log.i("APP_TOUR", "" + onTour);
            Log.i("APP_TOUR", "isShownCategory: " + categoryTourShown);

            if (onTour && !categoryTourShown) {
                showBalloon(
                        spinnerCategory,
                        R.string.tutor_add_expenses_title_03,
                        R.string.tutor_add_expenses_text_03
                );
                // Marking it shown stops later resumes from scheduling this balloon again.
                categoryTourShown = true;
            }
        }
    }

    public final void showKeyboard(){

        final InputMethodManager imm;

        View view = editAmount.getRootView();
        // Focus goes to the amount field before showSoftInput, which shows the keyboard for the
        // focused view. SHOW_IMPLICIT only requests it; it does not force it.
        editAmount.requestFocus();
        if (view != null) {
            imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(editAmount, InputMethodManager.SHOW_IMPLICIT);
        }
    }

}
