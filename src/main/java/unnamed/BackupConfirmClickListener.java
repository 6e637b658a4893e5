package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;
import mic.app.gastosdiarios.activities.ActivityMain;

/**
 * Yes of a backup or offer question. Restores: Home's recover-data prompt restores the newest
 * backup; a server backup picked from the list is downloaded and restored; kind 0 confirms a Dropbox restore
 * (its dismiss listener carries it out). Kind 1 shows the records of a frequent operation; kind 3
 * takes the "go PRO" card to the purchase screen.
 */
public final class BackupConfirmClickListener implements View.OnClickListener, ResultListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BackupConfirmClickListener(HomeFragment fragment, ArrayList backups, FocusTransactionManager manager, Dialog dialog) {
        this(fragment, backups, manager, dialog, 10);
    }

    public BackupConfirmClickListener(Dialog questionDialog, BackupDialogController controller, String fileName, Dialog listDialog) {
        this(questionDialog, controller, fileName, listDialog, 11);
    }

    public BackupConfirmClickListener(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((ConfirmFlag) first).value = true;
                ((Dialog) second).dismiss();
                break;
            case 1: {
                FrequentRecordsFragment fragment = (FrequentRecordsFragment) first;
                ((Dialog) second).dismiss();
                if (fragment.getActivity() instanceof ActivityMain) {
                    ((ActivityMain) fragment.getActivity()).selectDrawerItem(2);
                }
                break;
            }
            case 3: {
                View card = (View) first;
                View usage = (View) third;
                ((AnalyticsEvent) fourth).logEvent("usage_buy", "", null, false, false);
                card.setVisibility(View.GONE);
                Activity activity = (Activity) usage.getContext();
                activity.startActivity(new Intent(activity, ActivityLicensePurchase.class).putExtra("license_source", "meaningful_usage"));
                break;
            }
            case 10: {
                HomeFragment fragment = (HomeFragment) first;
                ArrayList backups = (ArrayList) second;
                ((Dialog) fourth).dismiss();
                boolean restored = ((FocusTransactionManager) third).submit(((BackupEntry) backups.get(0)).name);
                Toast.makeText(fragment.context, restored ? R.string.message_toast_15 : R.string.message_error_try_again, Toast.LENGTH_LONG).show();
                if (restored && fragment.summaryAdapter != null) {
                    fragment.summaryAdapter.refresh();
                }
                break;
            }
            default: {
                // The chosen server backup, once the backup gate lets it start (a free user
                // watches the rewarded ad first, as for the server save).
                BackupDialogController controller = (BackupDialogController) second;
                ((Dialog) first).dismiss();
                ((Dialog) fourth).dismiss();
                ((SessionController) controller.viewModelLazy.getValue()).start((SessionSource) controller.context, this);
                break;
            }
        }
    }

    /** The server restore: its public link, then the file, restored over the database; the operation ends with it. */
    @Override
    public Object invoke(Object operation) {
        BackupDialogController controller = (BackupDialogController) second;
        controller.showLoadingDialog(R.string.message_dropbox_02);
        HttpClient client = new HttpClient(controller.context);
        JSONObject body = client.createRequestBody();
        try {
            body.put("name", third);
        } catch (JSONException e) {
            Log.e("SERVER_RESPONSE", "getPublicUrl(): " + e.getMessage());
        }
        ExchangeRateCallback callback = new ExchangeRateCallback(1, controller, third, operation);
        Log.i("REQUEST_BACKUPS_S3", "getPublicUrl(): https://backend.example/backups/get-public-url");
        TaskExecutor.submit(new BackendRequest(client, body, new PublicUrlCallback(client, callback), new PublicUrlCallback(client, callback)));
        return Unit.INSTANCE;
    }
}
