package unnamed;

/**
 * Base of compiled lambdas: keeps the number of arguments the function takes.
 */
public abstract class AbstractLambda {
    public final int arity;

    public AbstractLambda(int arity) {
        this.arity = arity;
    }
}
