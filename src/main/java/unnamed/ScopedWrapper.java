/*
 * Adds nothing to ProxyBase; it only passes the target to the base constructor.
 */
package unnamed;

public final class ScopedWrapper extends ProxyBase {
    public ScopedWrapper(ProxyTarget target) {
        super(target);
    }
}
