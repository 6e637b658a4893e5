package unnamed;

/**
 * Makes AES-EAX key templates.
 */
public final class KeyTemplateFactory {
}
