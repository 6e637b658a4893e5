package unnamed;

/**
 * Told whether an e-mail with a file was sent, with the message to show.
 */
public interface MailResultListener {
    void onResult(String message, boolean success);
}
