package unnamed;

/**
 * The first of the two events a DualListener takes.
 */
public interface FirstEvent {
}
