package unnamed;

/**
 * Field types of the wire format.
 */
public enum qk5 {
    STRING,
    MESSAGE
}
