/*
 * Static one-line forwarders that call setters on the platform's android.net.http
 * UrlRequest.Builder and BidirectionalStream.Builder. Every method returns void and changes the
 * given builder in place, so the caller keeps the builder and builds the request itself.
 * setCacheDisabled and setDirectExecutorAllowed take no flag and always pass true, so they can
 * only switch those options on.
 */
package unnamed;

import android.net.Network;
import android.net.http.BidirectionalStream;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public abstract class CronetRequestConfigurator {
    public static void addBidirectionalHeader(BidirectionalStream.Builder builder, String name, String value) {
        builder.addHeader(name, value);
    }

    public static void addUrlRequestHeader(UrlRequest.Builder builder, String name, String value) {
        builder.addHeader(name, value);
    }

    public static void bindToNetwork(UrlRequest.Builder builder, Network network) {
        builder.bindToNetwork(network);
    }

    public static void setBidirectionalHttpMethod(BidirectionalStream.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    /**
     * The priority is passed through unchecked; the builder decides which values it accepts.
     */
    public static void setBidirectionalPriority(BidirectionalStream.Builder builder, int i) {
        builder.setPriority(i);
    }

    public static void setBidirectionalTrafficStatsTag(BidirectionalStream.Builder builder, int i) {
        builder.setTrafficStatsTag(i);
    }

    public static void setBidirectionalTrafficStatsUid(BidirectionalStream.Builder builder, int i) {
        builder.setTrafficStatsUid(i);
    }

    public static void setCacheDisabled(UrlRequest.Builder builder) {
        builder.setCacheDisabled(true);
    }

    /**
     * z is forwarded as given, so this can both turn the delay on and off.
     */
    public static void setDelayRequestHeadersUntilFirstFlush(BidirectionalStream.Builder builder, boolean z) {
        builder.setDelayRequestHeadersUntilFirstFlushEnabled(z);
    }

    public static void setDirectExecutorAllowed(UrlRequest.Builder builder) {
        builder.setDirectExecutorAllowed(true);
    }

    /**
     * The provider's callbacks run on the given executor.
     */
    public static void setUploadDataProvider(UrlRequest.Builder builder, UploadProvider uploadProvider, Executor executor) {
        builder.setUploadDataProvider(uploadProvider, executor);
    }

    public static void setUrlRequestHttpMethod(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    public static void setUrlRequestPriority(UrlRequest.Builder builder, int i) {
        builder.setPriority(i);
    }

    public static void setUrlRequestTrafficStatsTag(UrlRequest.Builder builder, int i) {
        builder.setTrafficStatsTag(i);
    }

    public static void setUrlRequestTrafficStatsUid(UrlRequest.Builder builder, int i) {
        builder.setTrafficStatsUid(i);
    }
}
