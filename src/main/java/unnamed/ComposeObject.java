package unnamed;

/**
 * A singleton object of the composition runtime.
 */
public abstract class ComposeObject {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
