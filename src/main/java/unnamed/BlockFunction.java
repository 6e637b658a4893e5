package unnamed;

/**
 * A suspending block run for an ad activity's lifecycle listener.
 */
public interface BlockFunction {
    Object invoke(Object scope, Object continuation);
}
