package unnamed;

/**
 * Gives the message info of the message types it supports.
 */
public interface MessageLayoutFactory {
    boolean supports(Class type);

    MessageLayout create(Class type);
}
