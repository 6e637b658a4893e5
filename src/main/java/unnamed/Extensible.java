package unnamed;

/**
 * A type that others extend.
 */
public interface Extensible {
}
