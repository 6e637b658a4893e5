package unnamed;

/**
 * Base of context elements that handle uncaught coroutine exceptions.
 */
public abstract class BaseExceptionHandler extends AbstractElement {
    public BaseExceptionHandler(SignInHandler key) {
        super(key);
    }
}
