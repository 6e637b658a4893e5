package unnamed;

/** A component factory whose creation is traced under the component's name. */
public final class TracedProvider {
    public final ComponentCreatorFactory delegate;

    public TracedProvider(ComponentCreatorFactory delegate) {
        this.delegate = delegate;
    }

    /** Creates a component from the dependencies of a container. */
    public interface ComponentCreatorFactory {
        Object create(DependencyContainer container);
    }
}
