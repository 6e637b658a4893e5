package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown into a coroutine whose timeout ran out.
 */
public final class t54 extends CancellationException {
    public final transient Object coroutine;

    public t54(String message, Object coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
