/*
 * Loads one row of table_movements, chosen by the "id" intent extra, into this activity's fields
 * and edit views, lets the user change it, and writes it back. onCreate builds the helpers, styles
 * the views and attaches click listeners first, and only then reads the record; when no row is
 * found it shows an attention dialog instead of filling the form. saveRecord reads the views back
 * into the same fields and validates them. A transfer is written with a direct update of every
 * matching transfer row; any other record goes to PhotoAttachments.saveAttachments with a
 * SaveRecordTask. Camera and gallery results, and the camera permission answer, are passed to the
 * same PhotoAttachments instance whose views were bound in onCreate.
 */
package mic.app.gastosdiarios.activities;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import mic.app.gastosdiarios.R;

import unnamed.ActionBarHelper;
import unnamed.ActionClickListener;
import unnamed.ActivityAction;
import unnamed.AdBannerHelper;
import unnamed.AttachmentList;
import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.DialogHelper;
import unnamed.EditRecordsClickListener;
import unnamed.EdgeToEdgeHelper;
import unnamed.ExpenseUtils;
import unnamed.Attachment;
import unnamed.ObjectHolder;
import unnamed.PhotoAttachments;
import unnamed.SaveRecordTask;
import unnamed.ThemeHelper;
import unnamed.WindowInsetsHelper;

public class ActivityEditRecords extends BaseActivity {
    public ExpenseUtils formatHelper;
    public String account;
    public String category;
    public String detail;
    public String date;
    public String time;
    /**
     * Sign column of the loaded record; "+" picks the income copy title and the add icon, and any
     * other value keeps the expense title and the default amount icon.
     */
    public String sign;
    /**
     * Date index of the loaded record, used only to select the rows that a transfer save updates.
     */
    public String dateIdx;
    /**
     * ISO code of the loaded record, used together with dateIdx to select the transfer rows to
     * update.
     */
    public String isoCode;
    public DatabaseHelper databaseHelper;
    public DialogHelper dialogHelper;
    public PhotoAttachments pictureHelper;
    public ThemeHelper viewFinder;
    public TextView dateText, timeText, categorySpinner, accountSpinner;
    public ImageView categoryImage, accountImage;
    public EditText amountEdit, detailEdit;
    public AdBannerHelper adBanner;
    /**
     * Set from the record; when true the details card is hidden, three listeners are replaced and
     * saveRecord takes the direct update path.
     */
    public boolean transfer;
    public boolean confirmed;
    /**
     * Id from the intent, 0 when the extra is absent, and reset to 0 when the record is opened as
     * a copy.
     */
    public long recordId;
    /** Zero, read by the screen's listeners. */
    public static final int ZERO_VALUE = 0;
    public CardView cardDetails;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("ACTIVITY_EDIT_RECORDS", "onActivityResult()");

        // Any result other than RESULT_OK (for example a cancelled camera or picker) is ignored
        // before the request code is checked.
        if (resultCode != RESULT_OK) return;

        if (requestCode == 1001) {
            pictureHelper.handleCameraImage();

        } else if (requestCode == 1002) {
            // The gallery pick delivers its image as the data Uri of the returned intent.
            Uri selectedImage = data.getData();
            pictureHelper.handleGalleryImage(selectedImage);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Load the layout for this activity
        setContentView(R.layout.activity_edit_records);

        EdgeToEdgeHelper.setup(this, new ActivityAction(this, 0));
        WindowInsetsHelper.setupSystemBars(this);
        WindowInsetsHelper.safeApplyTopInsets(findViewById(R.id.scrollAddRecords));

        pictureHelper = new PhotoAttachments(this, this);
        databaseHelper = new DatabaseHelper(this);
        dialogHelper = new DialogHelper(this);
        formatHelper = new ExpenseUtils(this, 24);

        // Get the account from view
        String selectedAccount = databaseHelper.getSelectedAccount();
        // When the stored selection is the "all" placeholder, a concrete account is picked: the
        // first stored account name, or the cash string if no accounts exist. A found record later
        // overwrites this with its own account.
        if (selectedAccount.equals(getString(R.string.all))) {
            ArrayList<String> accounts = databaseHelper.getAccountNames();
            if (!accounts.isEmpty()) {
                selectedAccount = accounts.get(0);
            } else {
                selectedAccount = getString(R.string.cash);
            }
        }

        // Save the account to view
        account = selectedAccount;

        adBanner = new AdBannerHelper(this);
        adBanner.loadBanner(R.string.id_admob_banner_edit_records);

        // Customize the toolbar
        View rootView = findViewById(android.R.id.content);
        viewFinder = new ThemeHelper(this, rootView);
        Toolbar toolbar = viewFinder.styleToolbar();
        setToolbar(toolbar);
        ActionBarHelper actionBar = getActionBarHelper();
        if (actionBar != null) {
            actionBar.setHomeEnabled(true);
            actionBar.setTitleVisible();
            actionBar.setCustomViewVisible();
            actionBar.setShadowVisible(false);
            actionBar.setDisplayUseLogo();
        }

        // Apply colors and styles to views
        viewFinder.applyLayoutMainBackground();
        viewFinder.applyLayoutMainBackground();
        viewFinder.styleCard(R.id.cardView1);
        cardDetails = viewFinder.styleCard(R.id.cardView2);
        ImageView calculatorImage = viewFinder.styleImageView(R.id.imageCalculator);
        ImageView amountImage = findViewById(R.id.imageAmount);
        amountImage.setImageResource(R.drawable.ic_short_text_24px);
        categoryImage = findViewById(R.id.imageCategory);
        accountImage = findViewById(R.id.imageAccount);
        amountEdit = viewFinder.styleEditText(R.id.editAmount);
        detailEdit = viewFinder.styleEditText(R.id.editDetail);
        accountSpinner = viewFinder.styleEditableText(R.id.spinnerAccount);
        categorySpinner = viewFinder.styleEditableText(R.id.spinnerCategory);
        dateText = viewFinder.styleEditableText(R.id.textDate);
        timeText = viewFinder.styleEditableText(R.id.textTime);
        pictureHelper.bindViews(rootView);
        viewFinder.setLinearLayoutBackgroundColor(R.id.layoutLine1);
        viewFinder.setLinearLayoutBackgroundColor(R.id.layoutLine2);

        viewFinder.styleImageView(R.id.imageIncomeCategory).setVisibility(View.GONE);
        viewFinder.styleImageView(R.id.imageExpenseCategory).setVisibility(View.GONE);
        findViewById(R.id.layoutLine2).setVisibility(View.GONE);

        viewFinder.styleImageView(R.id.imageCamera).setOnClickListener(new EditRecordsClickListener(this, 6));
        viewFinder.styleImageView(R.id.imageGallery).setOnClickListener(new EditRecordsClickListener(this, 7));
        viewFinder.styleTransparentOvalButton(R.id.actionButtonClose).setOnClickListener(new EditRecordsClickListener(this, 8));
        View actionButtonSave = viewFinder.styleTransparentOvalButton(R.id.actionButtonSave);
        actionButtonSave.setOnClickListener(new EditRecordsClickListener(this, 9));
        calculatorImage.setOnClickListener(new EditRecordsClickListener(this, 10));
        categorySpinner.setOnClickListener(new EditRecordsClickListener(this, 11));
        accountSpinner.setOnClickListener(new EditRecordsClickListener(this, 12));
        dateText.setOnClickListener(new EditRecordsClickListener(this, 0));
        timeText.setOnClickListener(new EditRecordsClickListener(this, 1));
        View buttonSave = viewFinder.styleSaveButton();
        buttonSave.setOnClickListener(new EditRecordsClickListener(this, 5));

        // Preference "button_save", default 1: 0 hides the bottom save button, 1 hides the toolbar
        // save action, and any other value leaves both visible.
        int buttonSaveVisibility = formatHelper.getStorePreferences().getInt("button_save", 1);
        if (buttonSaveVisibility == 0) buttonSave.setVisibility(View.INVISIBLE);
        if (buttonSaveVisibility == 1) actionButtonSave.setVisibility(View.INVISIBLE);

        // Get the record data
        Intent editRecordsIntent = getIntent();
        boolean isRecordCopy = editRecordsIntent.getBooleanExtra("copy_record", false);
        // A missing id gives 0L; the query still runs, but the recordId > 0L check below sends
        // that case to the error dialog.
        recordId = editRecordsIntent.getLongExtra("id", 0L);
        String selectCmd = "SELECT * FROM table_movements WHERE _id = '" + recordId + "'";
        Cursor cursor = databaseHelper.runQuery(selectCmd);
        Log.i("ACTIVITY_EDIT_RECORDS", "id: " + recordId);
        // Both a positive id and an existing row are needed to fill the form; otherwise the else
        // branch shows the error.
        if (recordId > 0L && cursor.moveToFirst()) {
            DatabaseHelper helper = new DatabaseHelper(this);
            SharedPreferences storeValues = getSharedPreferences("store_values", Context.MODE_PRIVATE);
            boolean symbolVisible = storeValues.getBoolean("symbol_visible", false);
            boolean isoCodeVisible = storeValues.getBoolean("iso_code_visible", false);
            if (isoCodeVisible || symbolVisible) {
                Cursor cursorAccounts = helper.queryWithOrder("table_accounts", "*", "selected=1", "");
                if (cursorAccounts.moveToFirst()) {
                    String accountName = helper.readString(cursorAccounts, "account");
                    String symbol = helper.getCurrencySymbol(accountName);
                    Log.i("CURRENCY_FORMAT", helper.getAccountIso(accountName) + " " + symbol);
                }
                cursorAccounts.close();
            }
            Log.i("ACTIVITY_EDIT_RECORDS", "sql: " + selectCmd);
            category = databaseHelper.readString(cursor, "category");
            account = databaseHelper.readString(cursor, "account");
            double amount = databaseHelper.readDouble(cursor, "amount");
            sign = databaseHelper.readString(cursor, "sign");
            detail = databaseHelper.readString(cursor, "detail");
            date = databaseHelper.readString(cursor, "date");
            time = databaseHelper.readString(cursor, "time");
            isoCode = databaseHelper.readString(cursor, "iso_code");
            dateIdx = databaseHelper.readString(cursor, "date_idx");
            transfer = databaseHelper.readBoolean(cursor, "transfer");
            confirmed = databaseHelper.readBoolean(cursor, "confirmed");

            // Get attached pictures
            ArrayList<String> pictureList = formatHelper.splitToList(databaseHelper.readString(cursor, "picture"));
            ArrayList<Attachment> tempList = new ArrayList<>();
            for (String uri : pictureList) {
                tempList.add(new Attachment(null, uri));
            }

            // Replace the attachments unless the list is locked
            AttachmentList attachments = pictureHelper.attachments;
            // While the helper is locked, its current attachment list is kept and the stored
            // pictures are dropped instead of replacing it.
            if (!pictureHelper.locked) {
                attachments.clear();
                attachments.addAll(tempList);
            }

            // Runs after the attachment list has been settled, so it works on the final list.
            pictureHelper.loadPhotos2();

            // A copy keeps every loaded value but clears the id, so the record can no longer be
            // matched by its old id, and the title reflects the sign.
            if (isRecordCopy) {
                recordId = 0;
                // Set the title as "Copy record"
                TextView textViewTitle = findViewById(R.id.textTitle);
                if (sign.equals("+")) {
                    textViewTitle.setText(R.string.dialog_copy_income);
                } else {
                    textViewTitle.setText(R.string.dialog_copy_expense);
                }
            }

            // If is a movement between accounts
            if (transfer) {
                // Transfers hide the details card and rebind category, account and date to other
                // listener codes; the time listener stays as it was.
                cardDetails.setVisibility(View.GONE);
                categorySpinner.setOnClickListener(new EditRecordsClickListener(this, 2));
                accountSpinner.setOnClickListener(new EditRecordsClickListener(this, 3));
                dateText.setOnClickListener(new EditRecordsClickListener(this, 4));
            }

            // Get the category icon from DB
            int categoryIconResId = databaseHelper.getCategoryIconRes(category, sign, account, transfer);
            // Update the views with the record data
            accountImage.setImageResource(databaseHelper.getAccountIconRes(account));
            categoryImage.setImageResource(categoryIconResId);
            // Format the view
            TextView textViewAmount = amountEdit;
            // "decimals_number" (default 2) picks the pattern; 3 to 6 add digits, any other value
            // falls back to "#.##". With 2, an amount of 12.3456 shows as "12.35", and 10.0 shows
            // as "10" because # drops trailing zeros.
            int decimalsNumber = storeValues.getInt("decimals_number", 2);
            String decimalPlaces = "#.##";  // 2 decimal places as default
            if (decimalsNumber == 3) decimalPlaces = "#.###";
            if (decimalsNumber == 4) decimalPlaces = "#.####";
            if (decimalsNumber == 5) decimalPlaces = "#.#####";
            if (decimalsNumber == 6) decimalPlaces = "#.######";
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            // The separator is fixed to '.' whatever the device locale, so 12.5 is shown as "12.5"
            // and not "12,5".
            symbols.setDecimalSeparator('.');
            DecimalFormat df = new DecimalFormat(decimalPlaces, symbols);
            textViewAmount.setText(df.format(amount));
            accountSpinner.setText(account);
            categorySpinner.setText(category);
            detailEdit.setText(detail);
            // Stored date and time are shown through display formatters; saveRecord converts the
            // time back with toTwelveHour.
            dateText.setText(formatHelper.formatShortDate(date));
            timeText.setText(formatHelper.formatTwentyFourHrs(time));

            // Set the amount icon
            ImageView imageView = findViewById(R.id.imageAmount);

            // Only income changes the icon; other signs keep ic_short_text_24px, which was set
            // earlier in onCreate.
            if (sign.equals("+")) {
                imageView.setImageResource(R.drawable.ic_add_24px);
            }
        } else {
            // Error path: the dialog shows a retry message and the id that failed, for example "id
            // = 0", and its close button uses ActionClickListener code 1.
            Dialog dialogAttention = dialogHelper.createDialog(R.layout.dialog_attention, true);
            TextView textLine1 = ((ThemeHelper) dialogHelper.themeHelper).styleSecondaryText(R.id.textLine1);
            TextView textLine2 = ((ThemeHelper) dialogHelper.themeHelper).styleSecondaryText(R.id.textLine2);
            textLine1.setText(R.string.message_error_try_again);
            String recordText = "id = " + recordId;
            textLine2.setText(recordText);
            Button buttonOk = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonOk);
            buttonOk.setText(R.string.button_close);
            buttonOk.setOnClickListener(new ActionClickListener(1, this, dialogAttention));
        }
        // Closed on both paths, after the found branch has finished reading every column.
        cursor.close();

        Handler handler = new Handler();
        // Posted to run 500 ms after onCreate returns, once the views have been filled or the
        // dialog is shown.
        handler.postDelayed(new ActivityAction(this, 1), 500);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        adBanner.resume();

        new ObjectHolder(this, 12);
    }

    @Override
    public final void onDestroy() {
        // The banner is released before the superclass tears the activity down.
        adBanner.destroy();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i("ACTIVITY_EDIT_RECORDS", "requestCode: " + requestCode);
        // For 1003, only an explicit denial of the first permission opens the permission dialog
        // with 1001; a grant, or an empty result array, launches the camera.
        if (requestCode == 1003) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // Camera permission was denied
                dialogHelper.requestPermission(1001);
            } else {
                pictureHelper.launchCamera();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    // Save the modified record
    public final void saveRecord() {
        String spinnerCategory = getString(R.string.spinner_category);
        boolean okayToSave = false;
        String amount = amountEdit.getText().toString();
        // The view shows 24-hour time, so it is converted back before saving, keeping the format
        // that was read from the row.
        String time = formatHelper.toTwelveHour(timeText.getText().toString());
        account = accountSpinner.getText().toString();
        category = categorySpinner.getText().toString();
        detail = detailEdit.getText().toString();

        // If amount box is empty, zero or negative
        if (amount.isEmpty() || amount.equals("0") || amount.contains("-")) {
            dialogHelper.showAttentionDialog(R.string.message_attention_01, R.layout.dialog_attention, "");
        } else if (category.equals(spinnerCategory)) {
            // If category is not assigned
            dialogHelper.showAttentionDialog(R.string.message_attention_03, R.layout.dialog_attention, "");
        } else if (formatHelper.isInvalidDecimal(amount)) {
            String message = getString(R.string.message_attention_46);
            dialogHelper.showAttentionDialog(R.string.message_attention_01, R.layout.dialog_attention, message);
        } else {
            okayToSave = true;
        }
        // Normalised through a double, so "12.50" becomes "12.5"; this also runs when validation
        // failed, but the value is then not used.
        amount = String.valueOf(formatHelper.parseDoubleSafe(amount));
        // If everything is okay to save
        if (okayToSave) {
            // Transfer path: amount, detail, date and time are written to every row with the same
            // date_idx and iso_code and transfer='1'; account and category are not written. The
            // date comes from the date field, not from the date view.
            if (transfer) {
                String dateIdx = this.dateIdx;
                String isoCode = this.isoCode;
                ContentValues values = new ContentValues();
                values.put("amount", amount);
                values.put("detail", detail);
                values.put("date", date);
                values.put("time", time);
                databaseHelper.getWritableDatabase().update("table_movements", values,
                        "date_idx='" + dateIdx + "' AND transfer='1' AND iso_code='" + isoCode + "'", null);
                Log.i("ACTIVITY_EDIT_RECORDS", "update transfer: " + this.dateIdx);
                formatHelper.showToast(R.string.message_toast_01);
                // The screen closes right after the update, and the override then swaps in the
                // fade-in and bottom-out animation.
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
            } else {
                // Get date index for new record
                String dateIdx = databaseHelper.uniqueDateIndex(date, time);
                pictureHelper.saveAttachments(new SaveRecordTask(this, amount, time, dateIdx, 0));
            }
        }
    }
}
