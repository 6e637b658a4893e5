package unnamed;

import kotlin.Unit;

/**
 * The value of a Kotlin function that returns nothing.
 */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
