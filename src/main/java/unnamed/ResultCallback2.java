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
}
