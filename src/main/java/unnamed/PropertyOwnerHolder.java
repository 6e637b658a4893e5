package unnamed;

/**
 * Something that owns a coroutine context, such as a scope; getContext is that context.
 */
public interface PropertyOwnerHolder {
    CoroutineContextElement getOwner();

    default CoroutineContextElement getContext() {
        return getOwner();
    }
}
