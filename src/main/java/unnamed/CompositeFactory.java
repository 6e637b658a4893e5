/*
 * Tries a list of factories in array order. The first one that supports a class builds its
 * MessageLayout; when none does, create reports the type name and returns null.
 */
package unnamed;

public final class CompositeFactory implements MessageLayoutFactory {
    public MessageLayoutFactory[] factories;

    @Override
    public final MessageLayout create(Class cls) {
        for (MessageLayoutFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return factory.create(cls);
            }
        }
        String name = cls.getName();
        HpoaLogger.report("No factory is available for message type: ".concat(name));
        return null;
    }

    @Override
    public final boolean supports(Class cls) {
        // True as soon as any factory accepts the class. An empty array gives false, just as
        // create gives null.
        for (MessageLayoutFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
