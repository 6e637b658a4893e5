/*
 * Fragment screen for entering a transfer between two accounts. onCreateView builds and styles the
 * views, restores earlier choices or shows placeholders, and wires six click listeners plus a
 * RecordsListener on the host activity. validateAndSave checks the amount and account choices,
 * then either opens a currency-converter dialog when the accounts' ISO codes differ or calls
 * saveTransfer. saveTransfer writes a debit movement on the source and a credit movement on the
 * target. Date, time and account fields live on the fragment, so they survive the view being
 * rebuilt.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityAddRecords;

public class TransferFragment extends BaseFragment {
   /**
    * Set in onAttach and later cast to ActivityAddRecords in onCreateView, so the host must be
    * that activity and also implement ActivityCallbacks2.
    */
   public ActivityCallbacks2 activity;
   public Context context;
   public DialogHelper dialogHelper;
   public DatabaseHelper dbHelper;
   public ExpenseUtils settings;
   public ObjectHolder analytics;
   public SharedPreferences prefs;
   public ThemeHelper viewFinder;
   public CardView cardView;
   public ImageView sourceImage;
   public ImageView targetImage;
   public EditText amountEdit;
   public EditText detailEdit;
   public TextView sourceSpinner;
   public TextView targetSpinner;
   public TextView dateText;
   public TextView timeText;
   public RelativeLayout layoutAmount;
   public RelativeLayout layoutSource;
   public RelativeLayout layoutTarget;
   /**
    * Date, time and account choices are kept here rather than in the views, so onCreateView can
    * put them back when the view is recreated while the fragment instance lives on.
    */
   public String date;
   public String sourceAccount;
   public String targetAccount;
   public int hour;
   public int minute;
   public int amPm;
   public int sourceIcon;
   public int targetIcon;
   /**
    * Makes the clock seed date and time only on the first onCreateView; later calls keep whatever
    * values are already stored.
    */
   public boolean firstTime = true;
   /**
    * Set at the start of saveTransfer; while it is true, validateAndSave returns at once, so
    * repeated taps on save cannot write duplicate movements.
    */
   public boolean saving = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Casting through Activity throws ClassCastException if the host is not an Activity
      // implementing ActivityCallbacks2.
      this.activity = (ActivityCallbacks2)((Activity)context);
      this.context = context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      // The view is not attached to container here because the fragment machinery adds it itself.
      View view = inflater.inflate(R.layout.fragment_transfer, container, false);
      this.dbHelper = new DatabaseHelper(this.context);
      this.dialogHelper = new DialogHelper(this.context);
      this.settings = new ExpenseUtils(this.context, 24);
      this.viewFinder = new ThemeHelper(this.context, view);
      // The preferences come from settings, so this must follow the ExpenseUtils creation above.
      this.prefs = this.settings.getStorePreferences();
      this.viewFinder.applyLayoutMainBackground();
      this.cardView = this.viewFinder.styleCard(R.id.cardView);
      this.layoutAmount = (RelativeLayout)view.findViewById(R.id.layoutAmount);
      this.layoutSource = (RelativeLayout)view.findViewById(R.id.layoutSource);
      this.layoutTarget = (RelativeLayout)view.findViewById(R.id.layoutTarget);
      View calculatorImage = this.viewFinder.styleImageView(R.id.imageCalculator);
      this.sourceImage = (ImageView)view.findViewById(R.id.imageSource);
      this.targetImage = (ImageView)view.findViewById(R.id.imageTarget);
      this.amountEdit = this.viewFinder.styleEditText(R.id.editAmount);
      this.detailEdit = this.viewFinder.styleEditText(R.id.editDetail);
      this.sourceSpinner = this.viewFinder.styleEditableText(R.id.spinnerSource);
      this.targetSpinner = this.viewFinder.styleEditableText(R.id.spinnerTarget);
      this.dateText = this.viewFinder.styleEditableText(R.id.textDate);
      this.timeText = this.viewFinder.styleEditableText(R.id.textTime);
      // Calendar field 12 is MINUTE and field 9 is AM_PM (0 for AM, 1 for PM); the hour comes from
      // settings instead of the calendar.
      if (this.firstTime) {
         this.firstTime = false;
         this.date = ExpenseUtils.todayDate();
         this.hour = this.settings.currentHour();
         this.minute = Calendar.getInstance(Locale.US).get(12);
         this.amPm = Calendar.getInstance(Locale.US).get(9);
      }

      // A previously picked source is shown again with its icon and primary text colour. When no
      // source has been picked, the placeholder is shown instead, and validateAndSave recognises
      // that placeholder text as "nothing chosen".
      String source = this.sourceAccount;
      if (source != null) {
         int icon = this.sourceIcon;
         this.sourceAccount = source;
         this.sourceIcon = icon;
         this.sourceImage.setImageResource(icon);
         this.sourceSpinner.setText(this.sourceAccount);
         this.sourceSpinner.setTextColor(this.viewFinder.getTextColorPrimary());
      } else {
         this.showDefaultSource();
      }

      // Same restore-or-placeholder logic for the target account.
      String target = this.targetAccount;
      if (target != null) {
         int icon = this.targetIcon;
         this.targetAccount = target;
         this.targetIcon = icon;
         this.targetImage.setImageResource(icon);
         this.targetSpinner.setText(this.targetAccount);
         this.targetSpinner.setTextColor(this.viewFinder.getTextColorPrimary());
      } else {
         this.showDefaultTarget();
      }

      this.dateText.setText(this.settings.formatShortDate(this.date));
      TextView timeView = this.timeText;
      ExpenseUtils utils = this.settings;
      // The hour, minute and AM/PM values are combined, then passed through formatTwentyFourHrs
      // for display. saveTransfer reads this text back through toTwelveHour, so the display format
      // and that conversion must stay in step.
      timeView.setText(utils.formatTwentyFourHrs(utils.formatTime(this.hour, this.minute, this.amPm)));
      // Every listener gets this fragment and a distinct code: 0 for the calculator image, 1 for
      // the source picker, 2 for the target picker, 3 for the date, 4 for the time and 5 for the
      // save button.
      calculatorImage.setOnClickListener(new ExecutorStarter(this, 0));
      this.sourceSpinner.setOnClickListener(new ExecutorStarter(this, 1));
      this.targetSpinner.setOnClickListener(new ExecutorStarter(this, 2));
      this.dateText.setOnClickListener(new ExecutorStarter(this, 3));
      this.timeText.setOnClickListener(new ExecutorStarter(this, 4));
      View saveButton = this.viewFinder.styleSaveButton();
      saveButton.setOnClickListener(new ExecutorStarter(this, 5));
      ((ActivityAddRecords)this.activity).recordsListener = new RecordsListener(this);
      // A stored value of 0 hides the save button; INVISIBLE keeps its space in the layout, and a
      // missing key defaults to 1, which leaves it visible.
      if (this.prefs.getInt("button_save", 1) == 0) {
         saveButton.setVisibility(View.INVISIBLE);
      }

      return view;
   }

   @Override
   public final void onStart() {
      super.onStart();
      // analytics is first created here, and saveTransfer logs through it, so a save can only run
      // after onStart.
      this.analytics = new ObjectHolder(this.context, 12);
      // Focuses the amount field only when the stored pager index is 2; any other value leaves
      // focus where it is.
      if (this.prefs.getInt("pager_index", 0) == 2) {
         this.amountEdit.requestFocus();
      }

   }

   /**
    * Shows the placeholder icon tinted in the secondary colour and the spinner_source text. That
    * exact text is what validateAndSave compares against to detect a missing source, so changing
    * it here changes the check.
    */
   public final void showDefaultSource() {
      this.sourceImage.setImageResource(R.drawable.icon_choose);
      ThemeHelper helper = this.viewFinder;
      ImageView image = this.sourceImage;
      ThemeHelper.tintImage(image, helper.getTextColorSecondary());
      this.sourceSpinner.setText(R.string.spinner_source);
      this.sourceSpinner.setTextColor(this.viewFinder.getTextColorSecondary());
   }

   /**
    * Target counterpart of showDefaultSource, using spinner_target as the "nothing chosen" marker.
    */
   public final void showDefaultTarget() {
      this.targetImage.setImageResource(R.drawable.icon_choose);
      ThemeHelper helper = this.viewFinder;
      ImageView image = this.targetImage;
      ThemeHelper.tintImage(image, helper.getTextColorSecondary());
      this.targetSpinner.setText(R.string.spinner_target);
      this.targetSpinner.setTextColor(this.viewFinder.getTextColorSecondary());
   }

   /**
    * Writes the transfer as two movements that share the same record date, time and date index:
    * sourceAmount with "-" on source and targetAmount with "+" on target. For a same-currency
    * transfer of 50, both sides get "50.0"; converted transfers pass different amounts. It needs
    * onStart to have run so analytics is set.
    */
   public final void saveTransfer(String source, String target, String sourceAmount, String targetAmount, String detail) {
      Log.i("FRAGMENT_TRANSFER", "saving transfer...");
      this.saving = true;
      this.analytics.logEvent("new_record", "transfer");
      String timeValue = this.timeText.getText().toString();
      ExpenseUtils utils = this.settings;
      // The time is taken from the displayed text and not from the hour and minute fields, so it
      // reflects what the user sees.
      String time = utils.toTwelveHour(timeValue);
      // The index is computed once before both writes, so the debit and credit rows carry the same
      // value.
      String dateIndex = this.dbHelper.uniqueDateIndex(this.date, time);
      String recordDate = this.date;
      this.dbHelper.saveMovement(0, source, this.context.getString(R.string.transfer), sourceAmount, "-", detail, recordDate, time, dateIndex, "", true, true);
      this.dbHelper.saveMovement(0, target, this.context.getString(R.string.transfer), targetAmount, "+", detail, recordDate, time, dateIndex, "", true, true);
      this.settings.showToast(R.string.message_toast_01);
      // After the toast, the card animates out, and DispatchRunnable2 with code 3 runs on the main
      // thread 180 ms later, giving the animation time to play first.
      AnimationHelper.spinOut(this.cardView);
      Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new DispatchRunnable2(this, 3), 180L);
   }

   /**
    * Validates in a fixed order and only the first failure is reported. The order is: amount, then
    * source chosen, then target chosen, then accounts different, then decimal format. ISO codes
    * are looked up before validation, even for placeholder texts.
    */
   public final void validateAndSave() {
      if (!this.saving) {
         String defaultSource = this.context.getString(R.string.spinner_source);
         String defaultTarget = this.context.getString(R.string.spinner_target);
         String source = this.sourceSpinner.getText().toString();
         String target = this.targetSpinner.getText().toString();
         String sourceIso = this.dbHelper.getAccountIso(source);
         String targetIso = this.dbHelper.getAccountIso(target);
         String amount = this.amountEdit.getText().toString();
         boolean valid;
         // The amount is rejected when it is empty, exactly "0", or contains "-". For example,
         // "0.0" passes this test and goes on to the isInvalidDecimal check.
         if (!amount.isEmpty() && !amount.equals("0") && !amount.contains("-")) {
            if (source.equals(defaultSource)) {
               AnimationHelper.shakeHorizontal(this.layoutSource, 1500L);
               this.settings.showToast(R.string.message_attention_16);
               valid = false;
            } else if (target.equals(defaultTarget)) {
               AnimationHelper.shakeHorizontal(this.layoutTarget, 1500L);
               this.settings.showToast(R.string.message_attention_17);
               valid = false;
            } else if (source.equals(target)) {
               AnimationHelper.shakeHorizontal(this.layoutSource, 1500L);
               AnimationHelper.shakeHorizontal(this.layoutTarget, 1500L);
               this.settings.showToast(R.string.message_attention_18);
               valid = false;
            } else if (ExpenseUtils.isInvalidDecimal(amount)) {
               String message = this.context.getString(R.string.message_attention_46);
               this.dialogHelper.showMessageDialog(R.string.message_attention_01, R.layout.dialog_attention, message);
               valid = false;
            } else {
               valid = true;
            }
         } else {
            AnimationHelper.shakeHorizontal(this.layoutAmount, 1500L);
            this.settings.showToast(R.string.message_attention_01);
            valid = false;
         }

         // The description is built even when validation failed. With detail "Rent", source Cash
         // and target Bank it reads "Rent (<transfer> <text_05> Cash -> <text_06> Bank)"; an empty
         // detail drops the leading space.
         String detail = this.detailEdit.getText().toString();
         StringBuilder builder = new StringBuilder(detail);
         builder.append(detail.isEmpty() ? "" : " ");
         builder.append("(");
         builder.append(this.context.getString(R.string.transfer));
         builder.append(" ");
         builder.append(this.context.getString(R.string.account_text_05));
         builder.append(" ");
         builder.append(source);
         builder.append(" -> ");
         builder.append(this.context.getString(R.string.account_text_06));
         builder.append(" ");
         builder.append(target);
         builder.append(")");
         String description = builder.toString();
         // Accounts with different currencies go through the converter dialog instead of saving directly
         if (valid && !source.equals(defaultSource) && !target.equals(defaultTarget) && !sourceIso.equals(targetIso)) {
            // The codes are fetched again here and shown in the dialog's ISO labels.
            String sourceCode = this.dbHelper.getAccountIso(source);
            String targetCode = this.dbHelper.getAccountIso(target);
            Dialog dialog = this.dialogHelper.inflateDialog(R.layout.dialog_currency_converter, true);
            TextView infoText = ((ThemeHelper)this.dialogHelper.themeHelper).styleMutedText(R.id.textInfo);
            TextView sourceIsoText = (TextView)dialog.findViewById(R.id.textSourceIsoCode);
            TextView targetIsoText = (TextView)dialog.findViewById(R.id.textTargetIsoCode);
            ImageView loadingImage = (ImageView)dialog.findViewById(R.id.imageLoading);
            TextView sourceAmountText = (TextView)dialog.findViewById(R.id.textSourceAmount);
            EditText targetAmountEdit = ((ThemeHelper)this.dialogHelper.themeHelper).styleEditText(R.id.editTargetAmount);
            // Being offline only changes the info message; the dialog still opens and the rate
            // lookup below is still triggered.
            NetworkInfo networkInfo = ((ConnectivityManager)this.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected()) {
               infoText.setText(R.string.message_attention_40);
            }

            sourceIsoText.setText(sourceCode);
            targetIsoText.setText(targetCode);
            sourceAmountText.setText(amount);
            Button okButton = ((ThemeHelper)this.dialogHelper.themeHelper).styleButton(R.id.buttonOk);
            View closeButton = ((ThemeHelper)this.dialogHelper.themeHelper).styleButton(R.id.buttonClose);
            // OK starts disabled while the target amount is empty; AmountTextWatcher gets the
            // button and the original amount field and reacts as the user types.
            if (targetAmountEdit.getText().toString().isEmpty()) {
               okButton.setEnabled(false);
            }

            EditText amountField = this.amountEdit;
            targetAmountEdit.addTextChangedListener(new AmountTextWatcher(okButton, amountField));
            loadingImage.setOnClickListener(new ExchangeRateClickListener(this, loadingImage, sourceCode, targetCode, amount, targetAmountEdit));
            // Saving for converted transfers happens in this listener, which receives the source,
            // target, original amount, description and the dialog's target-amount field.
            ConverterConfirmListener confirmListener = new ConverterConfirmListener(this, dialog, targetAmountEdit, source, target, amount, description);
            okButton.setOnClickListener(confirmListener);
            closeButton.setOnClickListener(new DismissListener(dialog, 2));
            // Simulating a click starts the exchange-rate lookup as soon as the dialog opens.
            // Setting valid to false skips the direct save below, so only the converter path can
            // save.
            loadingImage.performClick();
            valid = false;
         }

         if (valid) {
            // For a same-currency transfer the amount is normalised through parseDoubleSafe and
            // String.valueOf, for example "50" becomes "50.0", and the same string is used for
            // both sides.
            String value = String.valueOf(ExpenseUtils.parseDoubleSafe(amount));
            this.saveTransfer(source, target, value, value, description);
         }
      }

   }

   /**
    * which selects the field: 0 reads the source spinner, any other value reads the target. The
    * current text is passed to getAccountItems, and the item listener gets which and the dialog to
    * apply the choice.
    */
   public final void showAccountPicker(final int which) {
      String current;
      if (which == 0) {
         current = this.sourceSpinner.getText().toString();
      } else {
         current = this.targetSpinner.getText().toString();
      }

      final ArrayList items = this.dbHelper.getAccountItems(current);
      final Dialog dialog = this.dialogHelper.inflateDialog(R.layout.dialog_listview, true);
      ListView listView = ((ThemeHelper)this.dialogHelper.themeHelper).styleListView(R.id.listView);
      AccountListAdapter adapter = new AccountListAdapter(this.context, this.settings.isTablet(), items, 0);
      listView.setAdapter(adapter);
      listView.setOnItemClickListener(new AccountItemClickListener(this, items, which, dialog));
   }
}
