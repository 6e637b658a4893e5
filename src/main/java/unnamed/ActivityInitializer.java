package unnamed;

/**
 * Work run once when an activity's components are set up.
 */
public interface ActivityInitializer {
    void initialize();
}
