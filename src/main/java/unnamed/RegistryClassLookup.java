package unnamed;

/**
 * The full-runtime extension registry class, null when absent.
 */
public final class RegistryClassLookup {
    public static final Class registryClass = PlatformClasses.find("com.google.protobuf.ExtensionRegistry");

    private RegistryClassLookup() {
    }
}
