package unnamed;

/**
 * The second of the two events a DualListener takes.
 */
public interface SecondEvent {
}
