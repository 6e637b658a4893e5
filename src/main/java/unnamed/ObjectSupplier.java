package unnamed;

/**
 * Supplies the object built from the app context.
 */
public interface ObjectSupplier {
    Object createAppContext();
}
