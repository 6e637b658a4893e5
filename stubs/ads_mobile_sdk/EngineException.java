// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a failure of the signal engine.
package ads_mobile_sdk;

/** A signal engine failure with its reason code. */
public final class EngineException extends Exception {
    public final int code;

    public EngineException(int code, String message) {
        super(message);
        this.code = code;
    }
}
