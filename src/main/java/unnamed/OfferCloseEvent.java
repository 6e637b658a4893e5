package unnamed;

/**
 * The event of closing an offer screen.
 */
public final class OfferCloseEvent {
}
