package unnamed;

/**
 * Coroutine context as channel flow blocks receive it.
 */
public interface hh0 extends CoroutineContextElement {
}
