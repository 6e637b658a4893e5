/*
 * Its handle method never returns, because throwing null raises a NullPointerException.
 */
package unnamed;

public final class ThrowableHandler extends ThrowableHandlerBase {
    @Override
    public final boolean handle(Throwable th) {
        throw null;
    }
}
