package unnamed;

/**
 * Told whether an operation succeeded.
 */
public interface gv {
    void a(boolean success);
}
