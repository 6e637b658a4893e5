/*
 * A Disposable that can cancel with a given cause and expose a parent CoroutineJob.
 */
package unnamed;

public interface CoroutineParentJob extends Disposable {
    boolean cancelWith(Throwable cause);

    CoroutineJob getParent();
}
