/*
 * Parses a crash reporter's settings JSON into ParsedSettings and supplies the clock that dates
 * them. fromJson reads the version, cache length, session limits, feature flags and on-demand
 * upload rates, with a fixed default for each missing value.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The settings clock (current time) and, kind 18, the reader of version 3 settings: missing
 * values take their defaults and the expiry is the answer's or now plus the cache duration.
 */
public final class SettingsSupport implements SettingsTransform {
    public final int kind;

    public SettingsSupport(int kind) {
        this.kind = kind;
    }

    /**
     * Wall-clock milliseconds. fromJson takes the clock as an argument, so the expiry is computed
     * against the instance passed in.
     */
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public ParsedSettings fromJson(SettingsSupport clock, JSONObject json) throws JSONException {
        int version = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        // Unlike session, features is required: getJSONObject throws JSONException when it is
        // missing, and that aborts the whole parse.
        JSONObject features = json.getJSONObject("features");
        // Without expires_at, the expiry is now plus the cache duration in milliseconds. For
        // example, the default 3600 s gives now + 3,600,000. The long multiplier keeps large
        // durations from overflowing int.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : clock.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new ParsedSettings(expiresAt, version, cacheDuration,
                session.optInt("max_custom_exception_events", 8), session.optInt("max_complete_sessions_count", 4),
                features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false),
                features.optBoolean("collect_build_ids", false), json.optDouble("on_demand_upload_rate_per_minute", 10.0),
                json.optDouble("on_demand_backoff_base", 1.2), json.optInt("on_demand_backoff_step_duration_seconds", 60));
    }
}
