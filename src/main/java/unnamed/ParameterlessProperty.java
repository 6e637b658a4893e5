package unnamed;

/**
 * A property without parameters, read by invoke.
 */
public interface ParameterlessProperty extends ReflectedCallable {
    Object invoke();
}
