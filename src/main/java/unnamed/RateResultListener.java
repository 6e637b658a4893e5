package unnamed;

/**
 * Told the exchange rate found, or false with the error message and a rate of 1.
 */
public interface RateResultListener {
    void onRateResult(boolean success, String message, double rate);
}
