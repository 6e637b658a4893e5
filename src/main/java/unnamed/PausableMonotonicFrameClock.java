package unnamed;

/**
 * A frame clock that only gives frames while its latch is open; the lifecycle opens it on start.
 */
public final class PausableMonotonicFrameClock {
    public final Latch latch = new Latch();
}
