package unnamed;

/**
 * A one-argument callback: gets a result (an operation to run, or whether it worked).
 */
public interface ResultListener {
    Object invoke(Object value);
}
