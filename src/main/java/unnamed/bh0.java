package unnamed;

/**
 * Continuation as channel flow blocks receive it.
 */
public interface bh0 extends Continuation {
}
