/*
 * Serves as a click listener in two modes, picked by which constructor ran: the schedule
 * constructor sets schedules and leaves the converter fields null, the converter constructors do
 * the opposite, and onClick branches on schedules. In converter mode a click spins the refresh
 * icon, fetches the rate over HTTP on a worker thread and, back on the main thread, writes amount
 * times rate into the target field. In schedule mode it deletes the schedule's movements and
 * resets the dialog's list, total, info text and delete button.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import mic.app.gastosdiarios.R;

/**
 * Two clicks in one. In a currency converter (accounts screen or transfer page) it asks the
 * exchange-rate service for the rate from the source to the target currency and writes the
 * converted amount. In the frequent-records schedule dialog it deletes every movement the schedule
 * produced.
 */
public final class ExchangeRateClickListener implements View.OnClickListener {
    public final Context context;
    public final ImageView refreshImage;
    public final EditText targetEdit;
    public final String sourceCode;
    public final String targetCode;
    public final String amount;

    public final FrequentRecordsFragment schedules;
    public final String code;
    public final ListView listView;
    public final Button deleteButton;
    public final TextView totalText;
    public final TextView infoText;

    public ExchangeRateClickListener(FrequentRecordsFragment fragment, String code, ListView listView, Button deleteButton, TextView totalText, TextView infoText) {
        this.context = fragment.context;
        this.schedules = fragment;
        this.code = code;
        this.listView = listView;
        this.deleteButton = deleteButton;
        this.totalText = totalText;
        this.infoText = infoText;
        this.refreshImage = null;
        this.targetEdit = null;
        this.sourceCode = null;
        this.targetCode = null;
        this.amount = null;
    }

    /**
     * The accounts and transfer constructors differ only in argument order, and both take the
     * context from the fragment.
     */
    public ExchangeRateClickListener(AccountsFragment fragment, ImageView refreshImage, EditText targetEdit, String sourceCode, String targetCode, String amount) {
        this(fragment.context, refreshImage, targetEdit, sourceCode, targetCode, amount);
    }

    public ExchangeRateClickListener(TransferFragment fragment, ImageView refreshImage, String sourceCode, String targetCode, String amount, EditText targetEdit) {
        this(fragment.context, refreshImage, targetEdit, sourceCode, targetCode, amount);
    }

    private ExchangeRateClickListener(Context context, ImageView refreshImage, EditText targetEdit, String sourceCode, String targetCode, String amount) {
        this.context = context;
        this.refreshImage = refreshImage;
        this.targetEdit = targetEdit;
        this.sourceCode = sourceCode;
        this.targetCode = targetCode;
        this.amount = amount;
        this.schedules = null;
        this.code = null;
        this.listView = null;
        this.deleteButton = null;
        this.totalText = null;
        this.infoText = null;
    }

    @Override
    public final void onClick(View view) {
        if (schedules != null) {
            deleteScheduleMovements();
        } else {
            requestRate();
        }
    }

    private void deleteScheduleMovements() {
        // Every movement whose code matches the schedule's code is removed; the widget is
        // refreshed only when at least one row went away.
        int deleted = schedules.database.getWritableDatabase().delete("table_movements", "code=?", new String[]{code});
        if (deleted > 0) {
            WidgetUpdater.update(context);
        }
        listView.setAdapter(null);
        totalText.setText(new CurrencyFormatter(context).formatCurrency(0.0));
        // The schedule's next date is read to tell the user when its first record will now be
        // made; try-with-resources closes the cursor, and a schedule with no row leaves the info
        // text unchanged.
        try (Cursor record = schedules.database.getReadableDatabase().query("table_automatics", new String[]{"next_date"},
                "code=?", new String[]{code}, null, null, null)) {
            if (record.moveToFirst()) {
                infoText.setText(schedules.formatOperationsText(R.string.operations_first_record, record.getString(0)));
            }
        }
        deleteButton.setEnabled(false);
        schedules.utils.showToast(R.string.message_toast_02);
    }

    private void requestRate() {
        refreshImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate));
        Handler main = new Handler(Looper.getMainLooper());
        // Network access runs off the main thread, since Android rejects it there, and the result
        // is posted back through the main looper because views may be touched only on that thread.
        new Thread(() -> {
            double rate = fetchRate(sourceCode, targetCode);
            main.post(() -> {
                refreshImage.clearAnimation();
                // A rate of 0 stands for any failure in fetchRate; otherwise amount "10" with rate
                // 0.9, for example, puts the formatted 9.0 into the target field.
                if (rate > 0.0) {
                    targetEdit.setText(ExpenseUtils.formatDecimal(ExpenseUtils.parseDoubleSafe(amount) * rate));
                } else {
                    Toast.makeText(context, R.string.message_attention_40, Toast.LENGTH_LONG).show();
                }
            });
        }).start();
    }

    /** The rate from source to target, or 0 when the service can't be reached or lacks it. */
    public static double fetchRate(String source, String target) {
        // Currency codes are upper-cased with Locale.ROOT so the result does not depend on the
        // device language.
        String base = source.toUpperCase(Locale.ROOT);
        Log.i("REQUEST_EXCHANGE_RATE", base);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(LocalConfigState.serverUrl("https://v6.exchangerate-api.com/v6/YOUR_API_KEY/latest/" + base)).openConnection();
            // Connecting and reading each give up after 15 seconds, which ends in the catch and a
            // rate of 0.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // The whole body is copied in 8 KB chunks before parsing, because the JSON is
                // parsed in one piece.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONObject json = new JSONObject(body.toString("UTF-8"));
            // The service reports failure inside the body through its "result" field, with the
            // reason in "error-type"; any value but "success" yields 0.
            if (!"success".equals(json.optString("result"))) {
                Log.e("REQUEST_EXCHANGE_RATE", "error: " + json.optString("error-type"));
                return 0.0;
            }
            // A target code missing from "conversion_rates" yields 0, and a missing
            // "conversion_rates" object throws and yields 0 through the catch.
            return json.getJSONObject("conversion_rates").optDouble(target.toUpperCase(Locale.ROOT), 0.0);
        } catch (Exception e) {
            Log.e("REQUEST_EXCHANGE_RATE", "error: " + e.getMessage());
            return 0.0;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
