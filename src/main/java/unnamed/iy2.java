package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Pair of two values.
 */
public final class iy2 implements Serializable {
    public final Object a;
    public final Object b;

    public iy2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof iy2 && Objects.equals(a, ((iy2) other).a) && Objects.equals(b, ((iy2) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
