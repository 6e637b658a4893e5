package unnamed;

/**
 * Where coroutines run: the context each one launched in it inherits.
 */
public interface CoroutineScope {
    CoroutineContextElement getCoroutineContext();
}
