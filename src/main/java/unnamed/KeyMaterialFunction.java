package unnamed;

/**
 * Marks the functions that work on key material.
 */
public interface KeyMaterialFunction {
}
