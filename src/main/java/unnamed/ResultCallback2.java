package unnamed;

/**
 * onResult delivers a TokenParser result, and onError delivers a message string.
 */
public interface ResultCallback2 {
	void onResult(TokenParser recognitionResult);
	void onError(String message);
}
