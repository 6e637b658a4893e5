package unnamed;

/**
 * An observer of a live value: told of each new value.
 */
public interface au2 {
    void b(Object value);
}
