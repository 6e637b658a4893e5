package unnamed;

/**
 * Receives the city and ISO 3166 alpha-3 country code found from the device's IP address, or two
 * empty strings and false when the lookup failed.
 */
public interface LocationResultListener {
    void onResult(String city, String countryCode, boolean success);
}
