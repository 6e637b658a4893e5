package unnamed;

/**
 * Runs a section with exclusive access to the event store.
 */
public interface CriticalSectionRunner {
    Object runExclusive(ValueSupplier section) throws GuardException;
}
