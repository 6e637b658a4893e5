package unnamed;

/** Stores the states of background work as numbers. */
public final class StateMapper {
    private StateMapper() {
    }

    public static int toValue(BackgroundWorkState state) {
        return state.ordinal();
    }
}
