package unnamed;

/**
 * The parent of a completable job.
 */
public final class fq2 {
}
