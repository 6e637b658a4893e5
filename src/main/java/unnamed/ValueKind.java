package unnamed;

/**
 * Kind of a primitive serializable value.
 */
public enum ValueKind {
    LONG
}
