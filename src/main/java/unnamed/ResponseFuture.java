package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * The future of a callback-style result: completed by set, failed through delegate.
 */
public final class ResponseFuture extends AbstractFuture<Object> {
    public final ResponseCallback resolver;
    public final Failure delegate = new Failure();

    public ResponseFuture(ResponseCallback resolver) {
        this.resolver = resolver;
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    /** Fails the future. */
    public final class Failure {
        public boolean handle(Throwable failure) {
            return setException(failure);
        }
    }
}
