/*
 * Two shared instances decide how a cache matches and hashes keys. a uses equals and hashCode, b
 * uses reference identity and identity hash codes. Two equal but distinct keys count as one key
 * under a and as two under b.
 */
package unnamed;

import com.google.common.base.Equivalence;

/**
 * How a cache compares keys: a by equals, b by identity.
 */
public final class CacheKeyEquivalence extends Equivalence<Object> {
    public static final CacheKeyEquivalence a = new CacheKeyEquivalence(false);
    public static final CacheKeyEquivalence b = new CacheKeyEquivalence(true);

    public final boolean identity;

    private CacheKeyEquivalence(boolean identity) {
        this.identity = identity;
    }

    @Override
    protected boolean doEquivalent(Object first, Object second) {
        // Guava's Equivalence handles null before calling doEquivalent or doHash, so both
        // arguments here are non-null.
        return identity ? first == second : first.equals(second);
    }

    @Override
    protected int doHash(Object value) {
        return identity ? System.identityHashCode(value) : value.hashCode();
    }
}
