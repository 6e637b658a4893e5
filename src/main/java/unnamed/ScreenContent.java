package unnamed;

/** The content of a screen: drawn by its handler from its state. */
public final class ScreenContent {
    private ScreenContent() {
    }

    public static void draw(ScreenState state, ScreenHandler handler, ComposerScope composer, int changed) {
        if (handler != null) {
            handler.onDraw(state);
        }
    }
}
