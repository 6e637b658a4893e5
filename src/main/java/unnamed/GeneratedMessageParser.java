package unnamed;

/**
 * Parser of key format messages, starting from the registered default instance.
 */
public final class GeneratedMessageParser implements MessageParser {
    private final DefaultMessageParser parser = new DefaultMessageParser(ProtoMessageBase.defaultInstanceOf(KeyFormat.class));

    @Override
    public Object parsePartialFrom(Object input, Object extensions) {
        return parser.parsePartialFrom(input, extensions);
    }
}
