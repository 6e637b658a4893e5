package unnamed;

/**
 * The default executor of the components: runs each task at once on the calling thread.
 */
public final class ExecutorSupplier {
    public static final ExecutorRef DEFAULT = new ExecutorRef(Runnable::run);

    private ExecutorSupplier() {
    }
}
