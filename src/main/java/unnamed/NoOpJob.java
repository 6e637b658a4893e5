package unnamed;

/**
 * The job that is never cancelled, standing for a job that is not known.
 */
public final class NoOpJob extends JobHandle {
    public static final NoOpJob INSTANCE = new NoOpJob();

    private NoOpJob() {
    }

    @Override
    public String toString() {
        return "NonCancellable";
    }
}
