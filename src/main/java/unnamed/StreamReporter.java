package unnamed;

import org.chromium.net.CronetException;

import java.util.Collection;

/**
 * Reports the end of a stream to its listener, when it has one.
 */
public final class StreamReporter {
    private StreamReporter() {
    }

    public static void report(StreamListener listener, String url, Collection annotations, Object responseInfo, int category,
                              CronetErrorCode errorCode, CronetException exception) {
        if (listener != null) {
            listener.onStreamFinished(url, annotations, responseInfo, category, errorCode, exception);
        }
    }
}
