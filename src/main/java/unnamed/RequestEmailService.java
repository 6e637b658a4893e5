/*
 * Sends a backup file to an e-mail address and validates a license, both through network requests.
 * sendMailWithFile queues a BackupRequest on the application's request queue. V feeds it the
 * stored backup address and passes only the success flag to its callback. validateLicense posts
 * the e-mail with version "3". It also passes the stored order id and the update flag to
 * LicenseCallback, with CallbackAdapter for the other path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;

import mic.app.gastosdiarios.MainApplication;
import mic.app.gastosdiarios.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestEmailService extends ExceptionFactory2
{
  public final Context context;

  public RequestEmailService(final Context context, int variant) {
    super();
    this.context = context;
  }

  /**
   * If a put fails, the error is logged and the object is returned holding whatever was put before
   * the failure.
   */
  public static JSONObject buildLicenseParams(String email) {
    JSONObject params = new JSONObject();
    try {
      params.put("email", email);
      params.put("version", "3");
      return params;
    }
    catch (JSONException e) {
      LogHelper.logWithTag("Failed to get params: ", e.getMessage(), "REQUEST_LICENSE");
      return params;
    }
  }

  /**
   * Sends the backup file to the backup e-mail; the callback gets whether it was sent (the
   * message is logged).
   */
  public void V(Activity activity, File file, Invokable callback) {
    // A missing preference gives an empty string, which takes the empty-address branch below.
    String email = new ExpenseUtils(context, 24).getStorePreferences().getString("backup_email", "");
    sendMailWithFile(email, file, (message, success) -> {
      Log.i("REQUEST_EMAIL", "backup by e-mail: " + message);
      callback.invoke(success);
    });
  }

  public void sendMailWithFile(String email, File file, MailResultListener listener) {
    Log.i("REQUEST_EMAIL", "sendMailWithFile(): https://service.example/email/send");
    // An empty address sends nothing and reports the localized empty-email message with false.
    if (email.length() > 0) {
      MailCallback de0 = new MailCallback(listener, this);
      MailCallback de1 = new MailCallback(this, listener);
      BackupRequest request = new BackupRequest(this, email, file, de0, de1);
      MainApplication ctx = MainApplication.instance;
      // With no application instance the request is dropped and the listener is never called.
      if (ctx != null) {
        ctx.requestQueue().add(request);
      }
    }
    else {
      Log.i("REQUEST_EMAIL", "sendMailWithFile(): empty email");
      String msg = this.context.getString(R.string.message_email_empty);
      listener.onResult(msg, false);
    }
  }

  public void validateLicense(final String email, final SelectionListener listener) {
    ContextHelper tools = new ContextHelper(this.context);
    // Both values are read before the request is sent, so the callback sees them as they were when
    // it was submitted.
    boolean updateLicense = tools.shouldUpdateLicense();
    String orderId = ((SharedPreferences)tools.preferences).getString("order_id", "");
    JSONObject params = RequestEmailService.buildLicenseParams(email);
    Log.i("REQUEST_LICENSE", "validate() url: https://service.example/licenses/search");

    LicenseRequest req = new LicenseRequest(
      params,
      this,
      new LicenseCallback(this, tools, email, updateLicense, orderId, listener),
      new CallbackAdapter(this, listener, 22)
    );

    ExceptionFactory2.submit(req);
  }
}
