/*
 * Abstract base that adds nothing to EdgeToEdgeHelper beyond a public no-argument constructor.
 */
package unnamed;

public abstract class BaseTask extends EdgeToEdgeHelper {
    public BaseTask() {
    }
}
