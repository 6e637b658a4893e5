package unnamed;

/**
 * Coroutine context as channel flow blocks receive it.
 */
public interface FlowCoroutineContext extends CoroutineContextElement {
}
