package unnamed;

/**
 * The single "no value" result that compiled Kotlin lambdas and coroutine bodies return.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
