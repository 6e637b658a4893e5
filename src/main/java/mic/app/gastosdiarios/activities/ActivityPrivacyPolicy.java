/*
 * Consent screen for the privacy policy and terms of use. It pads the scroll view for window
 * insets and gives each of its two buttons and two text links a PolicyClickListener with its own
 * code from 0 to 3. openUrl shows an address in whichever app handles ACTION_VIEW.
 */
package mic.app.gastosdiarios.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.PolicyClickListener;
import unnamed.WindowInsetsHelper;

/**
 * Vista para la política de privacidad.
 */
public class ActivityPrivacyPolicy extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configurar la vista.
        setContentView(R.layout.activity_privacy_policy);

        // Configurar edge-to-edge.
        WindowInsetsHelper.applyInsetsPadding(findViewById(R.id.scrollMain));

        // Referencias.
        Button buttonAgree = findViewById(R.id.buttonAgree);
        Button buttonDisagree = findViewById(R.id.buttonDisagree);
        TextView textPrivacyPolicy = findViewById(R.id.textPrivacyPolicy);
        TextView textTermsUse = findViewById(R.id.textTermsOfUse);

        // Listeners.
        buttonAgree.setOnClickListener(new PolicyClickListener(this, 0));
        buttonDisagree.setOnClickListener(new PolicyClickListener(this, 1));
        textPrivacyPolicy.setOnClickListener(new PolicyClickListener(this, 2));
        textTermsUse.setOnClickListener(new PolicyClickListener(this, 3));
    }

    /**
     * Abre la URL en el navegador web.
     * @param url Dirección URL.
     */
    public final void openUrl(String url) {
        // Uri.parse does not check the address. If no installed app can handle the view intent,
        // startActivity throws ActivityNotFoundException, so the user gets a toast and the error
        // is logged, and the screen stays open.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.message_attention_35, Toast.LENGTH_LONG).show();
            Log.e("ACTIVITY_PRIVACY_POLICY" ,"error: " + e.getMessage());
        }
    }
} // class
