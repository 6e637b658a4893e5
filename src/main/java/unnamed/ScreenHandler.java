package unnamed;

/** Draws a screen's content for its state. */
public interface ScreenHandler {
    void onDraw(ScreenState state);
}
