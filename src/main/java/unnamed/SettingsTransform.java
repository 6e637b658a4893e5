package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one version of the crash reporter's settings JSON, with the clock that dates them.
 */
public interface SettingsTransform {
    ParsedSettings fromJson(SettingsSupport clock, JSONObject json) throws JSONException;
}
