package unnamed;

/**
 * Told the outcome of a service call: a value to compute, a completer to resolve, the country
 * detected, a licence or user looked up by e-mail, a migration answer, or a job done with its
 * message.
 */
public interface ServiceListener extends LocationResultListener {
    Object compute();

    Object resolve(ResponseCallback callback);

    void onCountryDetected(String result, String country, boolean success);

    void onLicenseChecked(String result, boolean found);

    void onUserFound(String email, boolean found);

    void requestMigration(int userId, int subscriptionId, String message, boolean requestSucceeded, boolean accountExists);

    void onComplete(String message, boolean success);

    /** As the IP location lookup's listener: the country found is the country detected. */
    @Override
    default void onResult(String city, String countryCode, boolean success) {
        onCountryDetected(city, countryCode, success);
    }
}
