package unnamed;

/**
 * A banner slot of the report list: the ad once loaded, else null.
 */
public final class AdHolder {
    public LoadedAd ad;
}
