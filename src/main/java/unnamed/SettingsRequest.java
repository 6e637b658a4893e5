/*
 * Lite message holding a Settings sub-message and a string value, with a default instance
 * registered when the class loads. The static setters change the instance passed to them. Only
 * settings records its presence, in bit 1 of bitField0. getSettings falls back to Settings'
 * default when the field was never set. dynamicMethod hands the runtime its schema, new instances,
 * builders and the default.
 */
package unnamed;

import java.util.Objects;

public final class SettingsRequest extends GeneratedMessageBase {
    private static final SettingsRequest DEFAULT_INSTANCE;
    private int bitField0;
    private Settings settings;
    /**
     * It starts empty. setValue rejects null but sets no presence bit, so an empty value cannot be
     * told apart from an unset one.
     */
    private String value_ = "";

    static {
        SettingsRequest defaultInstance = new SettingsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(SettingsRequest.class, defaultInstance);
    }

    public static void setValue(SettingsRequest settingsRequest, String value) {
        Objects.requireNonNull(value);
        settingsRequest.value_ = value;
    }

    public static DispatchAdapter newBuilder() {
        // The builder is made from the shared default instance and cast to DispatchAdapter.
        return (DispatchAdapter) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsRequest parseFrom(ProtoBytes bytes, ExtensionLookup extensionLookup) throws ProtoParseException {
        return (SettingsRequest) GeneratedMessageBase.parsePartialFrom(DEFAULT_INSTANCE, bytes, extensionLookup);
    }

    public static void setSettings(SettingsRequest settingsRequest, Settings settings) {
        Objects.requireNonNull(settings);
        settingsRequest.settings = settings;
        // The lowest bit marks that settings has been set.
        settingsRequest.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // After subtracting one: 2 returns message info, 3 a new instance, 4 a builder, 5 the
        // default. Every other index, including the flag query at i = 1, returns null.
        int methodIndex = i - 1;
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    if (methodIndex != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new DispatchAdapter(DEFAULT_INSTANCE);
            }
            return new SettingsRequest();
        }
        Object[] fieldInfo = {"", "", ""};
        SettingsRequest settingsRequest = DEFAULT_INSTANCE;
        return new RawMessageInfo2(settingsRequest, "", fieldInfo);
    }

    public final Settings getSettings() {
        Settings settings = this.settings;
        // Returns the default Settings instead of null when the field is unset.
        return settings == null ? Settings.getDefaultInstance() : settings;
    }

    public final String getValue() {
        return this.value_;
    }
}
