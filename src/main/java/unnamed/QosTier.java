package unnamed;

/**
 * The quality-of-service tier of a log request.
 */
public enum QosTier {
    DEFAULT
}
