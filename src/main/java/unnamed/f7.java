package unnamed;

/**
 * The callback of an activity-result launcher: gets the parsed result (an e7, a Uri, a Boolean).
 */
public interface f7 {
    void d(Object result);
}
