/*
 * Adds nothing to DispatcherBase beyond passing the target to its constructor.
 */
package unnamed;

public final class ComponentWrapper extends DispatcherBase {
    public ComponentWrapper(DispatchTarget target) {
        super(target);
    }
}
