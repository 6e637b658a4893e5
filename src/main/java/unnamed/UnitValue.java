package unnamed;

/** The same "no value" result as {@link Unit}, under the name some callers use. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
