/*
 * Concrete ProxyBase that only hands its GeneratedMessage2 target to the superclass.
 */
package unnamed;

public final class GeneratedProxy extends ProxyBase
{
    public GeneratedProxy(final GeneratedMessage2 target) {
        super(target);
    }
}
