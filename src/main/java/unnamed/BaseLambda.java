package unnamed;

/**
 * Base of compiled lambdas: keeps the number of arguments the function takes.
 */
public abstract class BaseLambda {
    public final int arity;

    public BaseLambda(int arity) {
        this.arity = arity;
    }
}
