/*
 * Same shape as DescriptorWrapper: it wraps a MessageBase, exposes it through getMessage and
 * clones through copyBuilder().
 */
package unnamed;

public final class DescriptorWrapperAlt extends MessageBuilderBase implements MessageProvider {

    public DescriptorWrapperAlt(MessageBase messageBase) {
        super(messageBase);
    }

    @Override
    public final MessageBase getMessage() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
