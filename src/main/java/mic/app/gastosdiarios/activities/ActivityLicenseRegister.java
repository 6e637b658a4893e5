/*
 * Shows the license registration screen with the app version, and when the launching intent
 * carries text in EXTRA_TEXT it records that text as an order id. That text is stored through
 * DeviceCapabilities, the license and acknowledged flags are set to true, and the screen switches
 * to a success message. The open-license button is then given a different listener; without the
 * extra the screen keeps its default texts and the button keeps its first listener.
 */
package mic.app.gastosdiarios.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.DeviceCapabilities;
import unnamed.DispatchRunnable;
import unnamed.EdgeToEdgeHelper;
import unnamed.ExpenseUtils;
import unnamed.LicenseRegisterClickListener;
import unnamed.WindowInsetsHelper;

public class ActivityLicenseRegister extends BaseActivity {

    public static final int RESULT_NONE = 0;

    public Button buttonOpenLicense;

    public ExpenseUtils versionHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_register);
        EdgeToEdgeHelper.enable(this, new DispatchRunnable(this, 11));
        WindowInsetsHelper.applyInsets(findViewById(R.id.scrollMain));
        // The version name shown below comes from this helper.
        this.versionHelper = new ExpenseUtils(this, 24);

        this.buttonOpenLicense = (Button) this.findViewById(R.id.buttonOpenLicense);
        this.buttonOpenLicense.setOnClickListener(new LicenseRegisterClickListener(this, 0));

        TextView email = (TextView) this.findViewById(R.id.textEmail);
        email.setOnClickListener(new LicenseRegisterClickListener(this, 1));

        TextView appVersion = (TextView) this.findViewById(R.id.textAppVersion);
        appVersion.setText(this.versionHelper.getVersionName());

        Log.i("LICENSE_REGISTER", "searchIntent()");

        Intent intent = this.getIntent();
        Log.i("LICENSE_REGISTER", "action: " + intent.getAction());

        String orderId = intent.getStringExtra(Intent.EXTRA_TEXT);

        // Registration runs only when EXTRA_TEXT is present; any non-null string, even an empty
        // one, is accepted as an order id.
        if (orderId != null) {

            // Save purchase data
            DeviceCapabilities purchaseManager = new DeviceCapabilities(this);

            purchaseManager.storeOrderId(orderId);
            purchaseManager.setLicensed(true);
            purchaseManager.setAcknowledged(true);

            // Write message text
            String messageText01 = this.getString(R.string.message_found_01);
            // The order id is appended after the found message, separated by a space.
            messageText01 = messageText01 + " " + orderId;

            String messageText02 = this.getString(R.string.message_found_02);
            messageText02 = messageText02 + " " + 3;

            String messageText03 = this.getString(R.string.message_success_01);

            TextView textTitle = (TextView) this.findViewById(R.id.textTitle);
            TextView textMessage01 = (TextView) this.findViewById(R.id.textMessage01);
            TextView textMessage02 = (TextView) this.findViewById(R.id.textMessage02);
            TextView textMessage03 = (TextView) this.findViewById(R.id.textMessage03);
            TextView textMessage04 = (TextView) this.findViewById(R.id.textMessage04);

            textTitle.setText(R.string.title_success);
            textMessage01.setText(messageText01);
            textMessage02.setText(messageText02);
            textMessage03.setText(messageText03);
            textMessage04.setVisibility(View.GONE);

            // The same button now goes back, so its listener is replaced with action index 2.
            this.buttonOpenLicense.setText(R.string.button_back);
            this.buttonOpenLicense.setOnClickListener(new LicenseRegisterClickListener(this, 2));
        }
    }


}
