package unnamed;

/**
 * A job whose completion a coroutine waits for: await suspends until complete, then gives the
 * completed state.
 */
public class Awaiter extends JobHandle {

    public Object await(Continuation2 continuation) {
        Object joined = join(continuation);
        return joined == CoroutineSingletons.COROUTINE_SUSPENDED ? joined : getState();
    }
}
