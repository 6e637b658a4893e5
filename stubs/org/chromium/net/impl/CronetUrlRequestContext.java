// Stands in for Cronet's native engine (org.chromium.net.impl), which no registry serves: requests
// made through it use the platform's HttpURLConnection; the native request APIs are absent.
package org.chromium.net.impl;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.ExperimentalBidirectionalStream;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.UrlRequest;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandlerFactory;
import java.util.concurrent.Executor;

import unnamed.CronetEngineBuilderBase;

/**
 * A Cronet engine built from the builder's settings; connections go through the platform stack.
 */
public final class CronetUrlRequestContext extends ExperimentalCronetEngine {
    public final CronetEngineBuilderBase builder;
    public final long startTimeMs;
    private boolean shutDown;

    public CronetUrlRequestContext(CronetEngineBuilderBase builder, long startTimeMs) {
        this.builder = builder;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public String getVersionString() {
        return "Cronet/stand-in";
    }

    @Override
    public synchronized void shutdown() {
        if (shutDown) {
            throw new IllegalStateException("Engine is shut down.");
        }
        shutDown = true;
    }

    /**
     * No net log is written here, unlike Cronet, which records the engine's network events to the
     * named file until stopNetLog.
     */
    @Override
    public void startNetLogToFile(String fileName, boolean logAll) {
    }

    @Override
    public void stopNetLog() {
    }

    @Override
    public byte[] getGlobalMetricsDeltas() {
        return new byte[0];
    }

    @Override
    public URLConnection openConnection(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        if (builder.f != null) {
            connection.setRequestProperty("User-Agent", builder.f);
        }
        return connection;
    }

    @Override
    public URLStreamHandlerFactory createURLStreamHandlerFactory() {
        // Here every protocol maps to null, so no handler is ever supplied, unlike Cronet's
        // factory, which serves http and https through the engine.
        return protocol -> null;
    }

    @Override
    public ExperimentalUrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
        throw new UnsupportedOperationException("The native Cronet engine is not available");
    }

    @Override
    public ExperimentalBidirectionalStream.Builder newBidirectionalStreamBuilder(String url, BidirectionalStream.Callback callback, Executor executor) {
        throw new UnsupportedOperationException("The native Cronet engine is not available");
    }
}
