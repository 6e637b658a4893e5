package unnamed;

public abstract class ExtensionRegistryHolder
{
    public static final Class EXTENSION_REGISTRY_CLASS;

    // Null when the full protobuf runtime is not on the class path.
    static 
    {
        Class clazz;
        try 
        {
            clazz = Class.forName("com.google.protobuf.ExtensionRegistry");
        } 
        catch(ClassNotFoundException e) 
        {
            clazz = null;
        }
        EXTENSION_REGISTRY_CLASS = clazz;
    }
}
