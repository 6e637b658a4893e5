package unnamed;

/**
 * Message or builder that can tell whether it is initialized.
 */
public interface e05 {
}
