package unnamed;

import org.json.JSONObject;

/**
 * The settings used when the server's version is unknown: the defaults, for an hour.
 */
public final class DefaultSettingsTransform implements SettingsTransform {
    @Override
    public ParsedSettings fromJson(SettingsSupport clock, JSONObject json) {
        return new ParsedSettings(clock.getCurrentTimeMillis() + 3600 * 1000L, json.optInt("settings_version", 0), 3600,
                8, 4, true, false, false, 10.0, 1.2, 60);
    }
}
