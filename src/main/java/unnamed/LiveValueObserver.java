package unnamed;

/**
 * An observer of a live value: told of each new value.
 */
public interface LiveValueObserver {
    void b(Object value);
}
