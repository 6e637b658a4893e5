/*
 * Two shared ContextHelper instances. DerivedSnapshotState uses primaryLock to hold each thread's
 * ThreadCounter.
 */
package unnamed;

public abstract class SharedLocks {
    public static final ContextHelper primaryLock = new ContextHelper();
    public static final ContextHelper secondaryLock = new ContextHelper();
}
