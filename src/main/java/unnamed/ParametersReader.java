package unnamed;

/**
 * Binds a type URL to the function that parses its parameters.
 */
public final class ParametersReader {
    public final String typeUrl;
    public final ParametersParsingFunction function;

    public ParametersReader(String typeUrl, ParametersParsingFunction function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
