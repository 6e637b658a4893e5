/*
 * Emitter whose emit ignores its arguments and rethrows the stored throwable unchanged, whether
 * checked or not, without wrapping it.
 */
package unnamed;

/** An Emitter which always throws the given throwable. */
public final class ThrowingEmitter implements Emitter {

  public final Throwable exception;

  public ThrowingEmitter(Throwable exception) {
    this.exception = exception;
  }

  @Override
  public final Object emit(Object value, Continuation2 continuation) {
    try {
      // Throwing inside a try and rethrowing through sneakyThrow lets a stored Throwable leave a
      // method that declares no checked exceptions.
      throw exception;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
    throw (T) e;
  }
}
