package unnamed;

/**
 * The position and velocity of a spring at one moment.
 */
public final class FloatPair {
    public float position;
    public float velocity;

    public FloatPair(int unused) {
    }
}
