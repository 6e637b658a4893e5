package unnamed;

/**
 * Work without a result.
 */
public interface UnitTask {
    void invoke();
}
