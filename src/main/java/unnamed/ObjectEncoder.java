package unnamed;

/**
 * Writes an object's fields into an object encoding context.
 */
public interface ObjectEncoder extends Encoder {
}
