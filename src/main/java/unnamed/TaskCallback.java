package unnamed;

import android.app.Dialog;
import android.database.DatabaseUtils;
import android.util.Log;
import android.widget.Toast;

import mic.app.gastosdiarios.R;

/**
 * Result callbacks started from the main screens. Kind 5: one currency's exchange rate for the
 * accounts screen, stored on the accounts in that currency; kind 7: the consent check at start.
 */
public final class TaskCallback implements RateResultListener, Function1 {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object extra;

    public TaskCallback(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.extra = null;
    }

    public TaskCallback(Object owner, Object value, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public void onRateResult(boolean ok, String error, double rate) {
        AccountsFragment accounts = (AccountsFragment) owner;
        String isoCode = (String) value;
        if (ok) {
            accounts.database.updateColumn("table_accounts", "rate", String.valueOf(rate),
                    "iso_code=" + DatabaseUtils.sqlEscapeString(isoCode));
        } else {
            Log.e("REQUEST_EXCHANGE_RATE", isoCode + ": " + error);
            Toast.makeText(accounts.context, R.string.message_error_try_again, Toast.LENGTH_SHORT).show();
        }
        ((Dialog) extra).dismiss();
    }

    /** Kind 7: the consent check finished; a failure is logged and the app goes on without a form. */
    @Override
    public Object invoke(Object result) {
        if (result instanceof Throwable) {
            Log.w("CONSENT", "Consent information unavailable: " + ((Throwable) result).getMessage());
        } else {
            Log.i("CONSENT", "Consent information updated");
        }
        return Unit.INSTANCE;
    }
}
