package unnamed;

/** How a screen is shown. */
public class ScreenOptions {
}
