package unnamed;

/**
 * The type of the proto runtime's message info factories.
 */
public final class MessageInfoHolder {
    public static final Class factoryClass = MessageInfoFactory.class;

    private MessageInfoHolder() {
    }
}
