package unnamed;

/**
 * Service that provides the Android main dispatcher; its presence is what makes Main available.
 */
public final class MainDispatcherFactory {
}
