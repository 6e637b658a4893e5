package unnamed;

/**
 * One half of a pair key.
 */
public interface PairElement {
}
