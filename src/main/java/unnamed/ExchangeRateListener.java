package unnamed;

import android.util.Log;

import mic.app.gastosdiarios.R;

/**
 * Stores the exchange rate found for the currency of the account just saved and refreshes the
 * accounts list; a failed lookup keeps the rate saved with the account.
 */
public final class ExchangeRateListener implements RateResultListener {
    public final AccountsFragment fragment;

    public ExchangeRateListener(AccountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRateResult(boolean success, String message, double rate) {
        if (!fragment.isAdded()) {
            return;
        }
        if (success) {
            fragment.database.getWritableDatabase().execSQL("UPDATE table_accounts SET rate = ? WHERE iso_code = ?", new Object[]{rate, fragment.isoCode});
            fragment.utils.showToast(R.string.message_toast_01);
        } else {
            Log.e("REQUEST_EXCHANGE_RATE", String.valueOf(message));
            fragment.utils.showToast(R.string.message_error_try_again);
        }
        fragment.refreshAccounts();
    }
}
