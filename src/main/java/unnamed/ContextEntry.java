package unnamed;

/**
 * A single element of a coroutine context, itself a context holding only this element.
 */
public interface ContextEntry extends CoroutineContextElement {
    SignInHandler getKey();
}
