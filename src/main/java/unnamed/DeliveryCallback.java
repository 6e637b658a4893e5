package unnamed;

/**
 * Runs after a response was delivered.
 */
public interface DeliveryCallback extends Runnable {
}
