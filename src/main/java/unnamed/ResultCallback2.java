package unnamed;

/**
 * onResult delivers a TokenParser result, and onError delivers a message string; an implementer
 * overrides the ones it is given.
 */
public interface ResultCallback2 {
	default void onResult(TokenParser recognitionResult) {
	}

	default void onError(String message) {
	}

	/** A failure reported under its other name; by default handled as onError. */
	default void onFailure(String message) {
		onError(message);
	}
}
