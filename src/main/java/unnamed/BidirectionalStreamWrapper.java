/*
 * Adapts a platform android.net.http.BidirectionalStream to Cronet's
 * ExperimentalBidirectionalStream type. Every stream operation passes straight to the delegate.
 * The listener, url and headers are kept only so that reportFailure can pass them on to
 * StreamReporter.
 */
package unnamed;

import android.net.http.BidirectionalStream;

import java.nio.ByteBuffer;
import java.util.Collection;

import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalBidirectionalStream;

public final class BidirectionalStreamWrapper extends ExperimentalBidirectionalStream {
    public final BidirectionalStream delegate;
    public final Collection headers;
    public final StreamListener listener;
    public final String url;

    public BidirectionalStreamWrapper(
            BidirectionalStream delegate,
            StreamListener listener,
            String url,
            Collection headers
    ) {
        this.delegate = delegate;
        this.listener = listener;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public void read(ByteBuffer byteBuffer) {
        delegate.read(byteBuffer);
    }

    @Override
    public void start() {
        delegate.start();
    }

    @Override
    public void write(ByteBuffer byteBuffer, boolean z) {
        delegate.write(byteBuffer, z);
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    /**
     * Reports through StreamReporter with this stream's listener, url and headers, passing null as
     * the fourth argument; category, error code and exception go through unchanged.
     */
    public void reportFailure(int category,
                       CronetErrorCode errorCode,
                       CronetException exception) {
        StreamReporter.report(listener, url, headers, null, category, errorCode, exception);
    }

}
