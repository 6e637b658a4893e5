package unnamed;

/**
 * Composable content taking one argument.
 */
public interface ContentBlock {
    void render(Object argument, ComposerScope composer, int changed);
}
