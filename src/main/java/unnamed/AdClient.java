package unnamed;

/**
 * The ads SDK's client that ad requests are submitted to.
 */
public interface AdClient {
}
