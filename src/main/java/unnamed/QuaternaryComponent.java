package unnamed;

/**
 * A component the ads component factory provides.
 */
public final class QuaternaryComponent {
}
