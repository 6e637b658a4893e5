package unnamed;

/**
 * Function of three arguments.
 */
public interface FunctionInvoker {
    Object invoke(Object p0, Object p1, Object p2);
}
