package unnamed;

/**
 * Continuation as channel flow blocks receive it.
 */
public interface FlowBlockContinuation extends Continuation {
}
