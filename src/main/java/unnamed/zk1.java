package unnamed;

/**
 * Function of two arguments.
 */
public interface zk1 {
    Object invoke(Object p0, Object p1);
}
