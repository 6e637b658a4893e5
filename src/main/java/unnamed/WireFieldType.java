package unnamed;

/**
 * Field types of the wire format.
 */
public enum WireFieldType {
    STRING,
    MESSAGE
}
