package unnamed;

/**
 * Cold stream of values, emitted to a collector when collected.
 */
public interface Flow {
    Object collect(Emitter collector, Continuation2 continuation);
}
