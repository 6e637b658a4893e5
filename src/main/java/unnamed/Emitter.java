package unnamed;

public interface Emitter {
    /**
     * Single method that takes a value and a continuation.
     */
    Object emit(Object value, Continuation2 continuation);
}
