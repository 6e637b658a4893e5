/*
 * Callback interface whose single method, onAction, receives a DependencyProvider.
 */
package unnamed;

public interface ActionListener
{
    public abstract void onAction(DependencyProvider param);
}
