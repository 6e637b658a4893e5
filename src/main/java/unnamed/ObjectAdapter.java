package unnamed;

/**
 * Writes objects of one class, field by field.
 */
public interface ObjectAdapter {
}
