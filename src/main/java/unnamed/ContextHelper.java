package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import mic.app.gastosdiarios.R;

/**
 * Reads and writes the stored licence state in prefs "store_values": the Play licence
 * ("daily_expenses_license"), the server pro status ("is_pro"), a licence found on the server
 * ("license_found", "apk_license"), the order id, token and account. A missing value means not
 * licensed. The same class is also a thread-local slot, a settings GET request, a Drive account
 * credential, the placement of a floating-menu item and a holder of values.
 */
public class ContextHelper extends ThreadLocal<Object> {
    public Object context;
    public Object preferences;
    public Object prefs;
    public Object value;
    public Object params;
    public Object resource;
    public int kind;
    public String accountName;
    public String url;
    public Map<String, String> queryParams;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public Object matcher;
    public Object payload;
    public Object typeUrl;
    public Object parameters;
    public Object outputPrefixType;
    public Object guard;
    public Object eventStore;
    public Object workScheduler;
    public Object counter;

    public ContextHelper() {
    }

    public ContextHelper(Context context) {
        this.context = context;
        SharedPreferences store = new ExpenseUtils(context, 24).getStorePreferences();
        this.preferences = store;
        this.prefs = store;
        this.value = store.getString("backup_email", "");
    }

    /** Also places a floating-menu item: a square of the action button size. */
    public ContextHelper(Activity activity) {
        this((Context) activity);
        int size = activity.getResources().getDimensionPixelSize(R.dimen.action_button_size);
        this.params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.START);
    }

    /** A credential for the given OAuth scope; the account is set by the caller. */
    public ContextHelper(Context context, String scope) {
        this.context = context;
        this.value = scope;
    }

    /** A GET request to url with the given query parameters. */
    public ContextHelper(String url, Map<String, String> queryParams) {
        this.url = url;
        this.queryParams = queryParams;
    }

    public ContextHelper(int kind, Object value, Object params, Object resource) {
        this.kind = kind;
        this.value = value;
        this.params = params;
        this.resource = resource;
    }

    public final SharedPreferences store() {
        return (SharedPreferences) this.preferences;
    }

    public final boolean isLicensed() {
        return store().getBoolean("daily_expenses_license", false);
    }

    public final boolean hasLicense() {
        return isLicensed();
    }

    /** Pro when the Play licence, the server pro status or a licence found on the server is stored. */
    public final boolean isProVersion() {
        SharedPreferences store = store();
        return store.getBoolean("daily_expenses_license", false) || store.getBoolean("is_pro", false)
                || store.getBoolean("license_found", false);
    }

    public final boolean isProActive() {
        return isProVersion();
    }

    public final boolean isPremium() {
        return isProVersion();
    }

    public final boolean hasFullAccess() {
        return isProVersion();
    }

    public final boolean isAdFree() {
        return isProVersion();
    }

    public final boolean isSuppressed() {
        return isProVersion();
    }

    public final boolean isAvailable() {
        return isProVersion();
    }

    public final boolean isDarkTheme() {
        return new ThemeHelper((Context) this.context, null).isDarkTheme();
    }

    /** A server lookup may change the stored licence only while no Play licence is stored. */
    public final boolean shouldUpdateLicense() {
        return !isLicensed();
    }

    /** The order id of the stored licence, empty when there is none. */
    public final String getLicenseType() {
        return store().getString("order_id", "");
    }

    /** The account e-mail the licence was looked up with. */
    public final String getPackageName() {
        return store().getString("backup_email", "");
    }

    public final String getAccount() {
        return store().getString("pro_checkout_account", "");
    }

    public final String getAccountName() {
        return store().getString("pro_checkout_account", null);
    }

    public final String getStoredAccount() {
        return getAccountName();
    }

    public final void saveAccountName(String account) {
        store().edit().putString("pro_checkout_account", account).apply();
    }

    public final void saveEmail(String email) {
        store().edit().putString("backup_email", email).apply();
    }

    public final void storeOrderId(String orderId) {
        store().edit().putString("order_id", orderId).apply();
    }

    public final void setToken(String token) {
        store().edit().putString("token", token).apply();
    }

    public final void setLicensed(boolean licensed) {
        store().edit().putBoolean("daily_expenses_license", licensed).apply();
    }

    public final void setAcknowledged(boolean acknowledged) {
        store().edit().putBoolean("license_acknowledged", acknowledged).apply();
    }

    public final void setRestored(boolean restored) {
        store().edit().putBoolean("daily_expenses_license", restored).apply();
    }

    public final void setProStatus(boolean pro) {
        store().edit().putBoolean("is_pro", pro).apply();
    }

    public final void setLicenseFound(boolean found) {
        store().edit().putBoolean("license_found", found).apply();
    }

    public final void setApkLicense(boolean apkLicense) {
        store().edit().putBoolean("apk_license", apkLicense).apply();
    }

    public static String describe(ConfigItem result) {
        return "Response code: " + result.responseCode + ", message: " + result.debugMessage;
    }

    public final void header(String name, String headerValue) {
        this.headers.put(name, headerValue);
    }

    /** Sends the GET request; the answer holds the status code as kind and the body as value. */
    public final ContextHelper execute() throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : this.queryParams.entrySet()) {
            query.append(query.length() == 0 ? "?" : "&");
            query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(this.url + query).openConnection();
        try {
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            int code = connection.getResponseCode();
            InputStream input = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (input != null) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                input.close();
            }
            return new ContextHelper(code, body.toString("UTF-8"), null, null);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Upload role: sends the events stored for a delivery context. No event backend is served
     * here, so they stay stored for the scheduler's next attempt.
     */
    public final void deliver(DeliveryContext deliveryContext, int attempt) {
        ((WorkScheduler) this.workScheduler).schedule(deliveryContext, attempt + 1, false);
    }
}
