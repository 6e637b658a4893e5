package unnamed;

/** Holds work to run once, later. */
public final class PendingRunnableHolder {
    public Runnable pending;
}
