/*
 * Delegates message-type support and message info to an ordered list of factories, so the order of
 * the array decides which factory wins when several support the same type.
 */
package unnamed;

/**
 * Asks each of its factories in turn; the first that supports a message type describes it.
 */
public final class FactoryChain implements MessageInfoFactory {
    /**
     * Starts empty: then no type is supported and every messageInfoFor call throws.
     */
    public MessageInfoFactory[] factories = new MessageInfoFactory[0];

    @Override
    public boolean isSupported(Class messageType) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object messageInfoFor(Class messageType) {
        for (MessageInfoFactory factory : factories) {
            // The first factory in array order that supports the type answers; later ones are not
            // asked.
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
