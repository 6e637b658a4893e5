package unnamed;

/**
 * A native-ad slot of the movement list; it is the AdSlot that the list's adapter shows.
 */
public final class NativeAdSlot extends AdSlot {
}
