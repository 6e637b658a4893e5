/*
 * Wraps an AbstractMessage through BaseMessage. getDelegate returns the stored message, and clone
 * calls copy() rather than Object.clone.
 */
package unnamed;

public final class ResponseWrapper extends BaseMessage implements Copyable {

    public ResponseWrapper(AbstractMessage abstractMessage) {
        super(abstractMessage);
    }

    @Override
    public final AbstractMessage getDelegate() {
        return this.delegate;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
