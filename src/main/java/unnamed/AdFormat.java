package unnamed;

/**
 * The ad formats a mediation source can serve; the app asks only about banners.
 */
public enum AdFormat {
    BANNER
}
