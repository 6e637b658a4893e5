package unnamed;

/**
 * Channel a producer sends into; trySend does not suspend and returns the send result.
 */
public interface SendChannel {
    Object trySend_JP2dKIU(Object element);
}
