package unnamed;

/** The state a screen's content is drawn from. */
public class ScreenState {
}
