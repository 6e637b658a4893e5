package unnamed;

/**
 * Holds the token refresher its failure listener reschedules.
 */
public final class RefreshHolder {
    public final Object refresher;

    public RefreshHolder(TokenRefresher refresher) {
        this.refresher = refresher;
    }
}
