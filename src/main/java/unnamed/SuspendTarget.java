package unnamed;

/**
 * Target a suspended coroutine frame works on.
 */
public interface SuspendTarget {
}
