package unnamed;

/**
 * Something that takes part in autofill for a composed view.
 */
public interface AutofillClient {
}
