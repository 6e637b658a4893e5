package unnamed;

/**
 * A component that may become available later; the handler runs once it is.
 */
public interface DeferredComponent {
    void whenAvailable(Object handler);
}
