/*
 * Looks up the shaded protobuf ExtensionRegistry class once at class load, and leaves
 * extensionRegistryClass null when that class is not on the classpath.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
    public static final Class extensionRegistryClass;

    static {
        Class<?> clazz;
        try {
            clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        }
        catch (ClassNotFoundException classNotFoundException) {
            clazz = null;
        }
        extensionRegistryClass = clazz;
    }
}
