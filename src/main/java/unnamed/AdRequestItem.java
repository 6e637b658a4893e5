package unnamed;

/**
 * One ad request handed to the ad client: the ad unit it asks for.
 */
public final class AdRequestItem {
    public final String adUnitId;

    public AdRequestItem(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
