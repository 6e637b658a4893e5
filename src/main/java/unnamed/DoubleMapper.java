package unnamed;

/**
 * Maps one double to another, such as a colour transfer function.
 */
public interface DoubleMapper {
    double transform(double value);
}
