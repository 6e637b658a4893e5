/*
 * Turns a location lookup response into a city name and a country code for a
 * LocationResultListener. A request error, or a missing data, location, country or alpha3 field,
 * reports two empty strings with false. On success both values are upper-cased with Locale.ROOT
 * and reported with true.
 */
package unnamed;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationRequestCallback implements ResponseParser, ResponseListener {
    public final LocationResultListener listener;

    public LocationRequestCallback(LocationResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(RequestError error) {
        LogHelper.log("error -> RequestLocationV2(): ", error.getMessage(), "REQUEST_LOCATION");
        listener.onResult("", "", false);
    }

    @Override
    public void onResponse(Object result) {
        JSONObject response = (JSONObject) result;
        try {
            JSONObject location = response.getJSONObject("data").getJSONObject("location");
            JSONObject country = location.getJSONObject("country");
            // The city is optional: a missing city object or name yields an empty city name
            // instead of an error.
            JSONObject city = location.optJSONObject("city");

            String alpha3 = country.getString("alpha3");
            String cityName = (city != null) ? city.optString("name") : null;

            cityName = (cityName == null ? "" : cityName).toUpperCase(Locale.ROOT);
            alpha3 = alpha3.toUpperCase(Locale.ROOT);
            listener.onResult(cityName, alpha3, true);
        } catch (JSONException e) {
            LogHelper.log("catch -> RequestLocationV2(): ", e.getMessage(), "REQUEST_LOCATION");
            listener.onResult("", "", false);
        }
    }
}
