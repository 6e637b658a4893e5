package unnamed;

/**
 * Handle whose dispose releases what it holds, such as a registration or a scheduled task.
 */
public interface Disposable {
    void dispose();
}
