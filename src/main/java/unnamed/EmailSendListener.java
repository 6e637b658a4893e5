package unnamed;

/**
 * Both answers of an e-mail send request: the parsed response and the failure.
 */
public interface EmailSendListener extends ResponseParser, ResponseListener {
}
