package unnamed;

/** Where a screen is shown. */
public class ScreenContext {
}
