/*
 * An immutable, serializable pair whose equality and hash come from both components, each compared
 * null-safely.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Pair of two values.
 */
public final class ObjectPair implements Serializable {
    public final Object a;
    public final Object b;

    public ObjectPair(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectPair && Objects.equals(a, ((ObjectPair) other).a) && Objects.equals(b, ((ObjectPair) other).b);
    }

    @Override
    public int hashCode() {
        // Weighting a by 31 usually gives (x, y) and (y, x) different hashes; two null components
        // hash to 0.
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
