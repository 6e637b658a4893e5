/*
 * Handles results returned to ProxyBillingActivityV2: mode 0 covers the external offer dialog and
 * any other mode covers subscription management, going by their log messages. Both paths pull the
 * billing response code from the result intent and, when a ResultReceiver is set, forward it with
 * the intent's extras. Both then log a warning on an unexpected result and finish the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class ProxyBillingResultListener implements ResultCallback {
    public final int mode;
    public final ProxyBillingActivityV2 activity;

    public ProxyBillingResultListener(ProxyBillingActivityV2 proxyBillingActivityV2, int i) {
        this.mode = i;
        this.activity = proxyBillingActivityV2;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.mode) {
            case 0:
                ProxyBillingActivityV2 proxyActivity = this.activity;
                ActivityResult resultData = (ActivityResult) result;
                Intent intent = resultData.getData();
                int responseCode = BillingHelper.getResultFromIntent(intent, "ProxyBillingActivityV2").responseCode;
                ResultReceiver resultReceiver = proxyActivity.A;
                // Mode 0 reports to receiver A and the other mode to receiver E. A null intent
                // sends null extras, and with no receiver nothing is sent, but the activity still
                // finishes.
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                int resultCode = resultData.getResultCode();
                // Warns unless resultCode is -1 and responseCode is 0; for example, resultCode 0
                // with responseCode 0 still logs a warning.
                if (resultCode != -1 || responseCode != 0) {
                    BillingHelper.logWarning("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
                }
                proxyActivity.finish();
                return;
            default:
                ProxyBillingActivityV2 proxyActivity2 = this.activity;
                ActivityResult resultData2 = (ActivityResult) result;
                Intent intent2 = resultData2.getData();
                int responseCode2 = BillingHelper.getResultFromIntent(intent2, "ProxyBillingActivityV2").responseCode;
                ResultReceiver resultReceiver2 = proxyActivity2.E;
                if (resultReceiver2 != null) {
                    resultReceiver2.send(responseCode2, intent2 == null ? null : intent2.getExtras());
                }
                int resultCode2 = resultData2.getResultCode();
                if (resultCode2 != -1 || responseCode2 != 0) {
                    BillingHelper.logWarning("ProxyBillingActivityV2", "Subscription management action finished with resultCode: " + resultCode2 + " and billing's responseCode: " + responseCode2);
                }
                proxyActivity2.finish();
                return;
        }
    }
}
