package unnamed;

/**
 * Makes a component from what its dependency container holds.
 */
public interface ComponentRegistrar {
    Object provideExecutor(DependencyContainer container);
}
