package unnamed;

public interface Emitter {
    /**
     * Single method that takes a value and a CoroutineContinuation.
     */
    Object emit(Object value, CoroutineContinuation continuation);
}
