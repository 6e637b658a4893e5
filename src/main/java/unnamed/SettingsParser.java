package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the settings a server sent as JSON.
 */
public interface SettingsParser {
    ParsedSettings parseSettings(JSONObject json) throws JSONException;
}
