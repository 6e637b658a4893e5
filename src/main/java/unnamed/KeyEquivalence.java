/*
 * Provides two shared key equivalences for a cache. The public methods hand each comparison to the
 * inherited hash and equivalent.
 */
package unnamed;

/**
 * The key equivalence of a ConcurrentCache2, by equals or by identity.
 */
public abstract class KeyEquivalence extends EquivalenceStrategy {
    public static final KeyEquivalence EQUALS = new KeyEquivalence() {
        @Override
        protected boolean doEquivalent(Object a, Object b) {
            // Keys that are equal by equals are treated as the same key.
            return a.equals(b);
        }

        @Override
        protected int doHash(Object o) {
            return o.hashCode();
        }
    };

    public static final KeyEquivalence IDENTITY = new KeyEquivalence() {
        @Override
        protected boolean doEquivalent(Object a, Object b) {
            return false;
        }

        @Override
        protected int doHash(Object o) {
            // Hashes by object identity, ignoring any hashCode override.
            return System.identityHashCode(o);
        }
    };

    public final int hashOf(Object key) {
        return hash(key);
    }

    public final boolean areEquivalent(Object a, Object b) {
        return equivalent(a, b);
    }
}
