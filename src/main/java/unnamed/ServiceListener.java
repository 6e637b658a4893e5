package unnamed;

/**
 * Told the outcome of a service call: a value to compute, a completer to resolve, the country
 * detected, or a job done with its message.
 */
public interface ServiceListener {
    Object compute();

    Object resolve(ResponseCallback callback);

    void onCountryDetected(String result, String country, boolean success);

    void onComplete(String message, boolean success);
}
