/*
 * Lite message holding encoded width and height plus a presence bit field, registered as the
 * default instance for its class at load. dispatch returns a different object for each method
 * code: the shared default, the registered default, a layout description, a fresh instance, or a
 * LegacyAdapter around the default. The getters decode the stored values and never report 0.
 */
package unnamed;

public final class ProtoConfigMessage
        extends GeneratedMessage2 {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private int height;
    private int width;

    static {
        DEFAULT_INSTANCE = new ProtoConfigMessage();
        GeneratedMessage2.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method) {
        // Codes are shifted down by one. Case 4 has no body, so it leaves the switch and reaches
        // the LegacyAdapter return; unlisted codes return null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessage2.getDefaultInstance(ProtoConfigMessage.class);
            }
            case 2: {
                return new RawMessageInfo4(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifier.DEFAULT, "", FieldVerifier.DEFAULT});
            }
            case 3: {
                return new ProtoConfigMessage();
            }
            case 4: 
        }
        return new LegacyAdapter(DEFAULT_INSTANCE);
    }

    /**
     * A decoded 0 is reported as 1, and any other decoded value passes through unchanged.
     */
    public final int getHeight() {
        int value = ProtoEnums.decode(this.height);
        int result = value == 0 ? 1 : value;
        return result;
    }

    /**
     * Same rule as getHeight: a decoded 0 becomes 1.
     */
    public final int getWidth() {
        int value = ProtoEnums.decode(this.width);
        int result = value == 0 ? 1 : value;
        return result;
    }
}
