package unnamed;

/**
 * A message builder (see DispatcherBase) that also names the message being built "message";
 * and two message-text helpers.
 */
public class MessageBuilder extends DispatcherBase {
    public GeneratedMessageBase message;

    public MessageBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
        this.message = instance;
    }

    @Override
    public void ensureMutable() {
        super.ensureMutable();
        this.message = instance;
    }

    /** The message followed by the number. */
    public static String append(int value, String message, StringBuilder builder) {
        return builder.append(message).append(value).toString();
    }

    public static String join(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
