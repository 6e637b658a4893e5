package unnamed;

/** Options of a background worker; DEFAULT has none set. */
public final class WorkerParams {
    public static final WorkerParams DEFAULT = new WorkerParams();
}
