package unnamed;

/**
 * Makes the view model of a class for a screen.
 */
public interface AdapterFactory {
    Adapter createAdapter(Class<?> modelClass);
}
