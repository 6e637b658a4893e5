package unnamed;

/**
 * Update that runs only when it can.
 */
public interface Updater {
    boolean canRun();

    void run();
}
