package unnamed;

import com.google.common.base.Equivalence;

/**
 * How a cache compares keys: a by equals, b by identity.
 */
public final class x31 extends Equivalence<Object> {
    public static final x31 a = new x31(false);
    public static final x31 b = new x31(true);

    public final boolean identity;

    private x31(boolean identity) {
        this.identity = identity;
    }

    @Override
    protected boolean doEquivalent(Object first, Object second) {
        return identity ? first == second : first.equals(second);
    }

    @Override
    protected int doHash(Object value) {
        return identity ? System.identityHashCode(value) : value.hashCode();
    }
}
