/*
 * Message with one int field, tagSize, whose single shared default instance is registered when the
 * class loads, so lookups by class find it.
 */
package unnamed;

/**
 * CMAC parameters message: the tag size.
 */
public class ProfileSettings extends GeneratedMessageBase {
    private static final ProfileSettings DEFAULT_INSTANCE = new ProfileSettings();

    static {
        GeneratedMessageBase.registerDefaultInstance(ProfileSettings.class, DEFAULT_INSTANCE);
    }

    public int tagSize;

    public static ProfileSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method) {
        // Codes 4, 5 and 6 give a fresh instance, a builder over the default and the default
        // itself; every other code, including 1 and 7, returns null here.
        switch (method) {
            case 4:
                return new ProfileSettings();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
