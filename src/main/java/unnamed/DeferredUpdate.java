/*
 * Computes and shows a fragment's balance in two passes of one Runnable. Type 0 sums movements
 * using the stored sum_where clause into totalBalance, then posts a type 1 instance to the main
 * looper. Type 1 writes the formatted total and currency label into the views. Type 0 sets
 * searchActive and type 1 clears it, so a type 0 that runs while a pass is pending skips the query
 * but still posts a display pass.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import mic.app.gastosdiarios.R;

final public class DeferredUpdate implements Runnable {
    public final MovementListFragment fragment;
    public final int type;

    public DeferredUpdate(MovementListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    final public void run() {
        switch (type) {
            case 0:
                if (!fragment.searchActive) {
                    fragment.searchActive = true;
                    String where = fragment.preferences.getString("sum_where", "");
                    Log.i("FRAGMENT_MOVEMENTS", where);
                    if (fragment.sign.equals("*") || fragment.sign.equals("transfers")) {
                        // The sign "*" gives a net total: "+" minus "-". For example, 500 - 120 =
                        // 380. The transfer rows are netted the same way.
                        fragment.totalBalance = fragment.querySum(where, "+") - fragment.querySum(where, "-");
                    } else {
                        fragment.totalBalance = fragment.querySum(where, fragment.sign);
                    }
                }
                // Views are filled in a separate pass posted to the main thread, since Android
                // views may only be touched there.
                new Handler(Looper.getMainLooper()).post(new DeferredUpdate(fragment, 1));
                break;

            default:
                // A fragment that is detached, being removed or without its root view gets no
                // update, and the computed total is not shown.
                if (!fragment.detached && fragment.getHostActivity() != null && !fragment.removing
                        && fragment.isAdded() && fragment.rootView != null) {
                    fragment.balanceText.setText(fragment.categoryHelper.formatCurrency(fragment.totalBalance));
                    if (fragment.categoryHelper.isSymbolHidden()) {
                        StringBuilder sb = new StringBuilder();
                        StringBuilderUtils.appendString(fragment.context, R.string.currency_used, sb, " ");
                        String currencyText = sb.append(fragment.categoryHelper.getIsoCode()).toString();
                        fragment.currencyText.setText(currencyText);
                        fragment.currencyText.setVisibility(View.VISIBLE);
                    } else {
                        fragment.currencyText.setVisibility(View.GONE);
                    }
                }
                // This is cleared even when the views were skipped, so the next type 0 pass
                // queries again.
                fragment.searchActive = false;
                break;
        }
    }
}
