/*
 * Handles the JSON reply to a license request. On success it first checks that the stored package
 * name, the shouldUpdateLicense value and the saved order_id still match the values captured when
 * the request was made. Only then does it store the returned order_id, the found flag and whether
 * apk_license equals 1. The listener then gets an empty message and the found flag. On failure the
 * listener gets the reply's message and false.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class LicenseCallback implements ResponseParser
{
    public final RequestEmailService appConfig;
    public final boolean licenseType;
    public final String orderId;
    public final ContextHelper prefs;
    public final SelectionListener listener;
    public final String packageName;

    public LicenseCallback(RequestEmailService appConfig, ContextHelper prefs, String packageName, boolean licenseType, String orderId, SelectionListener listener)
    {
        this.appConfig = appConfig;
        this.prefs = prefs;
        this.packageName = packageName;
        this.licenseType = licenseType;
        this.orderId = orderId;
        this.listener = listener;
    }

    public final void onResponse(Object response)
    {
        JSONObject response1 = (JSONObject) response;
        response1.getClass();
        int licenseType = 0;

        if(ExceptionFactory2.isSuccess(response1))
        {
            ContextHelper prefs = this.prefs;
            String orderId = prefs.getPackageName();
            String packageName = this.packageName;
            // If any of the three values has changed since the request, nothing is stored, but the
            // listener is still notified below.
            if(ObjectHelpers.d(orderId, packageName) && prefs.shouldUpdateLicense() == this.licenseType && ObjectHelpers.d(((SharedPreferences) prefs.preferences).getString("order_id", ""), this.orderId))
            {
                Log.i("REQUEST_LICENSE", "updateLicense()");
                JSONObject record;
                // When no license is found, order_id is stored as an empty string and licenseType
                // stays 0, so the APK flag is set to false.
                String orderId1 = "";
                if(ExceptionFactory2.isFound(response1))
                {
                    Log.i("REQUEST_LICENSE", "License found!");
                    try
                    {
                        record = response1.getJSONObject("record");
                        record.getClass();
                    }
                    catch(JSONException exception)
                    {
                        Log.e("REQUEST_LICENSE", "getRecord(): ", exception);
                        // A missing or malformed record falls back to an empty JSONObject instead
                        // of ending the update.
                        record = new JSONObject();
                    }
                    orderId1 = ExceptionFactory2.getString("order_id", record);
                    licenseType = ExceptionFactory2.getInt("apk_license", record);
                }
                else
                {
                    Log.i("REQUEST_LICENSE", "License not found!");
                }

                // The writes go through a new ContextHelper on appConfig.context, not through the
                // prefs instance used for the checks.
                ContextHelper helper = new ContextHelper(appConfig.context);
                ((SharedPreferences) helper.preferences).edit().putString("order_id", orderId1).apply();
                helper.setLicenseFound(ExceptionFactory2.isFound(response1));
                if(licenseType == 1)
                {
                    Log.i("REQUEST_LICENSE", "APK License is valid!");
                    helper.setApkLicense(true);
                }
                else
                {
                    Log.i("REQUEST_LICENSE", "License with order id and token!");
                    helper.setApkLicense(false);
                }
            }

            // Reached on every successful reply, whether or not the stored state was changed.
            this.listener.onItemSelected("", ExceptionFactory2.isFound(response1));
        }
        else
        {
            // A failed reply never touches the stored license state.
            this.listener.onItemSelected(ExceptionFactory2.getMessage(response1), false);
        }
    }
}
