/*
 * Protocol-buffer-style message with one bytes field, value, which starts as ByteSequence.EMPTY.
 * When the class loads, one default instance is created and registered with GeneratedMessageBase;
 * builders, parsing and new instances all come from it through dynamicMethod.
 */
package unnamed;

import java.util.Objects;

public final class ValueMessage extends
        GeneratedMessageBase {

    public static final int DEFAULT_NUMBER = 0;
    private static final ValueMessage DEFAULT_INSTANCE;

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        GeneratedMessageBase.registerDefaultInstance(ValueMessage.class, valueMessage);
    }

    private int bitField0;
    private ByteSequence value = ByteSequence.EMPTY;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ValueMessage parseFrom(ByteSequence data, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        return (ValueMessage) GeneratedMessageBase.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setValue(ValueMessage valueMessage, ByteArraySequence value) {
        Objects.requireNonNull(value);
        valueMessage.value = value;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Matches on i - 1: i of 3 gives the schema info, 4 a new message, 5 a Builder and 6 the
        // default instance; any other i returns null.
        return switch(i - 1) {
            case 2 -> new RawMessageInfo2(ValueMessage.DEFAULT_INSTANCE,
                    "", new Object[]{"", ""});
            case 3 -> new ValueMessage();
            case 4 -> new Builder(DEFAULT_INSTANCE);
            case 5 -> ValueMessage.DEFAULT_INSTANCE;
            default -> null;
        };
    }

    public final Object newBuilderForType() {
        // Passes 5, so i - 1 is 4, and a fresh Builder on the default instance is returned.
        return dynamicMethod(5);
    }

    public final int getBitField0() {
        return bitField0;
    }

    public final ByteSequence getValue() {
        return value;
    }
}
