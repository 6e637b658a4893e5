package unnamed;

/** Creates a component for a dependency container. */
public interface ComponentCreator {
    Object createInstance(CreationContext context);

    Object create(DependencyContainer container);
}
