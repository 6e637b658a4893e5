package unnamed;

/**
 * Binds a parameters class to the function that serializes it.
 */
public final class ParametersWriter {
    public final Class parametersClass;
    public final ParametersSerializingFunction function;

    public ParametersWriter(Class parametersClass, ParametersSerializingFunction function) {
        this.parametersClass = parametersClass;
        this.function = function;
    }
}
