package unnamed;

/**
 * The comment and validation of a cell; enabled when it has a validation to write.
 */
public final class CellExtras {
    public boolean enabled;
}
