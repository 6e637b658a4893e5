package unnamed;

/**
 * The composer a composable function runs with.
 */
public final class ComposerScope {
}
