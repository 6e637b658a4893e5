package unnamed;

/**
 * Channel a producer sends into; trySend does not suspend and returns the send result.
 */
public interface b63 {
    Object trySend_JP2dKIU(Object element);
}
