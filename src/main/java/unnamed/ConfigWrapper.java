package unnamed;

public final class ConfigWrapper {
    public final GeneratedMessageBase config;

    static {
        // Touches these classes so they are initialized first.
        ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
        int value = ProtoRuntime.value;
    }

    public ConfigWrapper(GeneratedMessageBase generatedMessageBase) {
        this.config = generatedMessageBase;
    }
}
