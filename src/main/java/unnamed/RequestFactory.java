package unnamed;

/**
 * Builds the adapter for one request type and its options.
 */
public interface RequestFactory {

    JsonAdapter create(RequestType requestType, ConfigOptions configOptions);

}
