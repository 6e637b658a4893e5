package unnamed;

/**
 * One frame handed to the stream callbacks.
 */
public interface kl0 {
}
