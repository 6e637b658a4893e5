package unnamed;

/**
 * Supplies frames: nextFrame suspends until the next one and gives its time.
 */
public interface FrameClock {
    Object nextFrame();
}
