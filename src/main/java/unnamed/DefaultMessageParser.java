package unnamed;

/**
 * Parser of one message type, parsing through the type's default instance.
 */
public final class DefaultMessageParser implements MessageParser {
    public final ProtoMessageBase defaultInstance;

    public DefaultMessageParser() {
        this(null);
    }

    public DefaultMessageParser(ProtoMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public Object parsePartialFrom(Object input, Object extensions) {
        return ProtoMessageBase.parsePartialFrom(defaultInstance, input, extensions);
    }
}
