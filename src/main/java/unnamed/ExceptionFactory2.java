package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import mic.app.gastosdiarios.MainApplication;

import org.json.JSONObject;

/**
 * The base of the app's backend services, with the helpers they share: sending a request
 * through the application's request queue, the app's identifying parameters and headers, and
 * reading the backend's JSON answers. An answer looks like
 * {"success": true, "found": true, "exists": true, "message": "...", "data": {...}}.
 */
public class ExceptionFactory2 {
    public ExceptionFactory2() {
    }

    /** Queues the request on the application's queue; without an application it is dropped. */
    public static void submit(ServerRequest request) {
        MainApplication app = MainApplication.instance;
        if (app != null) {
            app.requestQueue().add(request);
        }
    }

    public static void execute(ServerRequest request) {
        submit(request);
    }

    public static void enqueue(ServerRequest request) {
        submit(request);
    }

    /** The app's package name and version, sent with licence requests. */
    public static Map createParams(Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("package", context.getPackageName());
        params.put("version", versionName(context));
        return params;
    }

    /** Headers that identify the app to the backend. */
    public static Map headersFor(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-App-Package", context.getPackageName());
        headers.put("X-App-Version", versionName(context));
        return headers;
    }

    private static String versionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isSuccess(JSONObject response) {
        return response.optBoolean("success", false);
    }

    /** A licence (or record) was found. */
    public static boolean isFound(JSONObject response) {
        return response.optBoolean("found", false);
    }

    /** The account asked about exists. */
    public static boolean hasFlag(JSONObject response) {
        return response.optBoolean("exists", false);
    }

    /** A successful answer that carries data. */
    public static boolean isValid(JSONObject response) {
        return isSuccess(response) && response.optJSONObject("data") != null;
    }

    public static String getErrorMessage(JSONObject response) {
        return response.optString("message", "");
    }

    public static String getMessage(JSONObject response) {
        return getErrorMessage(response);
    }

    public static String readError(JSONObject response) {
        return getErrorMessage(response);
    }

    /** The "data" object, or an empty object when there is none. */
    public static JSONObject getDataObject(JSONObject response) {
        JSONObject data = response.optJSONObject("data");
        return data != null ? data : new JSONObject();
    }

    public static JSONObject readData(JSONObject response) {
        return getDataObject(response);
    }

    public static JSONObject getObject(String key, JSONObject object) {
        JSONObject value = object.optJSONObject(key);
        return value != null ? value : new JSONObject();
    }

    public static JSONObject readObject(String key, JSONObject object) {
        return getObject(key, object);
    }

    public static String getString(String key, JSONObject object) {
        return object.optString(key, "");
    }

    public static String readString(String key, JSONObject object) {
        return getString(key, object);
    }

    public static int getInt(String key, JSONObject object) {
        return object.optInt(key, 0);
    }

    /** The text of a failed request: its message, or its class name when it has none. */
    public static String describe(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.getClass().getSimpleName();
    }

    public static String describeCall(String call, Throwable error) {
        return call + ": " + describe(error);
    }

    /** The coroutine context of both elements. */
    public static CoroutineContextElement combine(CoroutineContextElement first, CoroutineContextElement second) {
        return first.plus(second);
    }

    /** A response whose JSON could not be read. */
    public static TokenParseException wrap(Exception cause, String type, String json) {
        return new TokenParseException("Failed to parse " + type + " response: " + json, cause);
    }
}
