/*
 * A builder over a MessageBase: getMessage returns the held message, and clone returns the result
 * of copyBuilder().
 */
package unnamed;

public final class DescriptorWrapper extends MessageBuilderBase implements MessageProvider {
    @Override
    public final MessageBase getMessage() {
        return this.message;
    }

    public DescriptorWrapper(MessageBase messageBase) {
        super(messageBase);
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
