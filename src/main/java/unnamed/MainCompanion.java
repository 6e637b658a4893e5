package unnamed;

/**
 * The main screen's companion object.
 */
public final class MainCompanion {
}
