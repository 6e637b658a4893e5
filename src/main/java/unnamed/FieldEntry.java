package unnamed;

/**
 * An entry of a model's field table: the proto runtime's field mappers and the values of a Drive
 * label's field map.
 */
public interface FieldEntry {
}
