package unnamed;

/**
 * Key of an element in a coroutine context; elements are looked up by key identity.
 */
public interface SignInHandler {
}
