/*
 * Declares lookups, keyed by class or by ServiceKey, that return a dependency, a set of
 * dependencies, a provider or a deferred component.
 */
package unnamed;

import java.util.Set;

/**
 * Looks up the dependencies of a component.
 */
public interface DependencyResolver {
    Object getDependency(Class type);

    Set getSetDependency(ServiceKey key);

    ComponentProvider getProvider(Class type);

    ComponentProvider getSetProvider(ServiceKey key);

    DeferredComponent getDeferred(ServiceKey key);

    ComponentProvider getProviderFor(ServiceKey key);

    Object getFromDependency(ServiceKey key);
}
