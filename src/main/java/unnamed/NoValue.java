package unnamed;

/**
 * The "no value" result returned by the shrunk callbacks: {@code NoValue.a} is its only instance.
 */
public final class NoValue {
    public static final NoValue a = new NoValue();

    private NoValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
