package unnamed;

import org.chromium.net.CronetException;

import java.util.Collection;

/**
 * Told when a bidirectional stream finished: its URL, annotations, response info (if any), the
 * failure category, error code and exception.
 */
public interface StreamListener {
    void onStreamFinished(String url, Collection annotations, Object responseInfo, int category,
                          CronetErrorCode errorCode, CronetException exception);
}
