package unnamed;

/**
 * The sending side of a channel; trySend never waits and tells whether the element went in.
 */
public interface ChannelScope {
    Object trySend_JP2dKIU(Object element);
}
