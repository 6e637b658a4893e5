/*
 * Passes a ProxyTarget to ProxyBase and adds no behaviour of its own.
 */
package unnamed;

public final class LegacyAdapter extends ProxyBase {
    public LegacyAdapter(ProxyTarget target) {
        super(target);
    }
}
