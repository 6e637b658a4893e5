package unnamed;

/**
 * The source and executor of a pending computation. It runs when the shared result completes
 * and then lets both go.
 */
public final class ComputationHolder implements Runnable {
    public Object source;
    public Object executor;

    @Override
    public void run() {
        source = null;
        executor = null;
    }
}
