/*
 * Holds what is known about a finished Cronet request. The constructor stores the URL,
 * annotations, metrics, finish reason, response info and exception, and the RequestFinishedInfo
 * getters return them as stored.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

import org.chromium.net.CronetException;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;

public abstract class CronetRequestFinishedInfo extends RequestFinishedInfo {
    public final String url;
    public final Collection<Object> annotations;
    public final RequestMetrics metrics;
    public final int finishedReason;
    public final UrlResponseInfo responseInfo;
    public final CronetException exception;

    /**
     * No argument is validated, so a null response info or exception passes straight through to
     * its getter.
     */
    public CronetRequestFinishedInfo(
            String url, Collection<Object> annotations,
            RequestMetrics metrics, int finishedReason,
            UrlResponseInfo responseInfo, CronetException exception) {
        this.url = url;
        this.annotations = annotations;
        this.metrics = metrics;
        this.finishedReason = finishedReason;
        this.responseInfo = responseInfo;
        this.exception = exception;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    /**
     * A null annotations collection is reported as an empty list, so callers can iterate without a
     * null check. A non-null collection is returned exactly as it was passed in.
     */
    @Override
    public final Collection<Object> getAnnotations() {
        return annotations != null ? annotations : Collections.emptyList();
    }

    @Override
    public final int getFinishedReason() {
        return finishedReason;
    }

    @Override
    public final UrlResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public final CronetException getException() {
        return exception;
    }
}
