package unnamed;

/**
 * An action that is run once asked.
 */
public abstract class BaseAction implements Runnable {
}
