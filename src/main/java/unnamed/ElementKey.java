package unnamed;

/**
 * Key of a sub-kind of element: matches its base key too, and casts an element with factory.
 */
public final class ElementKey implements SignInHandler {
    public final SignInHandler baseKey;
    public final SafeCastFunction factory;

    public ElementKey(SignInHandler baseKey, SafeCastFunction factory) {
        this.baseKey = baseKey instanceof ElementKey ? ((ElementKey) baseKey).baseKey : baseKey;
        this.factory = factory;
    }
}
