/*
 * Builds a native Cronet engine from options gathered on the builder. Each setter either stores
 * its value in an inherited field or passes it to a base-class method, then returns the builder so
 * calls can be chained; the SDCH, library-loader and thread-priority setters drop their value.
 * build() fills in a default user agent when none is set, then hands the builder and its start
 * time to a new CronetUrlRequestContext. Two pieces of static state are shared by every builder:
 * cronetSource, chosen once when the class loads, and logInitializationRef.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ICronetEngineBuilder;
import org.chromium.net.ProxyOptions;
import org.chromium.net.VersionSafeProxyOptions;
import org.chromium.net.impl.CronetUrlRequestContext;

/**
 * Implementation of {@link ICronetEngineBuilder} that builds native Cronet engine.
 */
public class NativeCronetEngineBuilder extends CronetEngineBuilderBase {

    /**
     * Zero means no reference has been stored yet; once a nonzero value is stored, every builder
     * in the process reports that same value.
     */
    public static final AtomicLong logInitializationRef = new AtomicLong(0L);

    public static final CronetSource cronetSource;
    static {
        // Derive cronetSource from class loaders.
        ClassLoader embedderLoader = CronetEngineBuilderBase.class.getClassLoader();
        ClassLoader implLoader = ExperimentalCronetEngine.class.getClassLoader();
        // When the implementation class and the base builder class share a class loader, the
        // implementation is counted as linked into the app; any other loader counts as Play
        // Services.
        cronetSource = implLoader.equals(embedderLoader)
                ? CronetSource.CRONET_SOURCE_STATICALLY_LINKED
                : CronetSource.CRONET_SOURCE_PLAY_SERVICES;
    }

    @Override
    public final ExperimentalCronetEngine build() {
        // The start time is taken before the default user agent is looked up, so the time passed
        // to the context includes that lookup.
        final long startTimeMs = SystemClock.uptimeMillis();
        // Only a null value is replaced, so an earlier setUserAgent(null) also ends up with the
        // default.
        if (this.f == null) {
            this.f = getDefaultUserAgent();
        }
        return new CronetUrlRequestContext(this, startTimeMs);
    }

    @Override
    public final ICronetEngineBuilder addPublicKeyPins(String hostName, Set<byte[]> pinsSha256, boolean includeSubdomains, Date expirationDate) {
        super.a(hostName, pinsSha256, includeSubdomains, expirationDate);
        return this;
    }

    @Override
    public final ICronetEngineBuilder addQuicHint(String host, int port, int alternatePort) {
        super.b(port, alternatePort, host);
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableHttpCache(int cacheMode, long maxSize) {
        super.c(cacheMode, maxSize);
        return this;
    }

    @Override
    public final ICronetEngineBuilder enablePublicKeyPinningBypassForLocalTrustAnchors(boolean value) {
        this.e = value;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableSdch(boolean value) {
        // NOP
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableHttp2(boolean value) {
        this.i = value;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableQuic(boolean value) {
        this.h = value;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableBrotli(boolean value) {
        this.j = value;
        return this;
    }

    @Override
    public final ICronetEngineBuilder setExperimentalOptions(String options) {
        this.m = options;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableNetworkQualityEstimator(boolean value) {
        this.n = value;
        return this;
    }

    @Override
    public final ICronetEngineBuilder setProxyOptionsV2(ProxyOptions proxyOptions) {
        o = new VersionSafeProxyOptions(proxyOptions);
        return this;
    }

    @Override
    public final long getLogCronetInitializationRef() {
        long ref = a.i();
        // Only the first call that finds zero stores its value; later calls return that stored
        // value, even if a.i() now gives another. If a.i() returns zero, nothing is fixed and the
        // next call tries again.
        NativeCronetEngineBuilder.logInitializationRef.compareAndSet(0L, ref);
        return NativeCronetEngineBuilder.logInitializationRef.get();
    }

    @Override
    public final ICronetEngineBuilder setUserAgent(String userAgent) {
        this.f = userAgent;
        return this;
    }

    @Override
    public final ICronetEngineBuilder setStoragePath(String path) {
        // A path that does not exist, or names a plain file, goes to Errors.fail and is not
        // stored.
        if (!new File(path).isDirectory()) {
            Errors.fail("Storage path must be set to existing directory");
            return null;
        }
        this.g = path;
        return this;
    }

    @Override
    public final ICronetEngineBuilder setLibraryLoader(final CronetEngine.Builder.LibraryLoader libraryLoader) {
        // NOP
        return this;
    }

    @Override
    public final ICronetEngineBuilder setThreadPriority(int threadPriority) {
        // NOP
        return this;
    }

    public NativeCronetEngineBuilder(Context context, CronetSource source) {
        super(context, source);
    }

}
