package unnamed;

/**
 * Function of two arguments.
 */
public interface TwoArgumentFunction {
    Object invoke(Object p0, Object p1);
}
