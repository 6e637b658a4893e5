package unnamed;

/**
 * An activity or fragment with a saved-state registry.
 */
public interface HostComponent {
    ComponentRegistry getComponentRegistry();
}
