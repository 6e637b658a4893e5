/*
 * Lite message with one optional sub-message and a presence bit field, registered as its class's
 * default instance at load. dispatch maps method codes to a byte flag, a layout description, a new
 * instance, a builder over the default, or the default itself.
 */
package unnamed;

import java.util.Arrays;

public final class ProtoMessageLite2
        extends LiteMessageBase {
    private static final ProtoMessageLite2 DEFAULT_INSTANCE;
    private int bitField;
    private SubMessage subMessage;

    static {
        DEFAULT_INSTANCE = new ProtoMessageLite2();
        LiteMessageBase.registerDefaultInstance(ProtoMessageLite2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method) {
        // Codes are shifted down by one. Codes not listed reach throw null, which raises a
        // NullPointerException.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Layout info gets a two-entry field array filled with the same string.
                Object[] fieldInfo = new Object[2];
                Arrays.fill(fieldInfo, "");
                return new MessageLayoutInfo(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoMessageLite2();
            }
            case 4: {
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
