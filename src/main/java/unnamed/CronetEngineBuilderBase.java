package unnamed;

import android.content.Context;
import android.os.Build;

import org.chromium.net.ICronetEngineBuilder;
import org.chromium.net.ProxyOptions;
import org.chromium.net.VersionSafeProxyOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * The settings a Cronet engine is built from (user agent f, storage path g, QUIC h, HTTP/2 i,
 * Brotli j, cache mode k and size l, experimental options m, quality estimator n, proxy o, QUIC
 * hints and key pins); a is the initialization-logging reference of the engine to come.
 */
public abstract class CronetEngineBuilderBase extends ICronetEngineBuilder {
    public final Context context;
    public final CronetSource source;
    public final InitRef a = new InitRef();
    public boolean e;
    public String f;
    public String g;
    public boolean h = true;
    public boolean i = true;
    public boolean j;
    public int k;
    public long l;
    public String m;
    public boolean n;
    public VersionSafeProxyOptions o;
    public final List<Object[]> quicHints = new ArrayList<>();
    public final List<Object[]> publicKeyPins = new ArrayList<>();

    public CronetEngineBuilderBase(Context context, CronetSource source) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.source = source;
    }

    public abstract ICronetEngineBuilder setProxyOptionsV2(ProxyOptions proxyOptions);

    public abstract long getLogCronetInitializationRef();

    /** Keeps a public key pin set for the host. */
    public final void a(String hostName, Set<byte[]> pinsSha256, boolean includeSubdomains, Date expirationDate) {
        if (hostName == null || pinsSha256 == null || expirationDate == null) {
            throw new NullPointerException("Invalid public key pin");
        }
        publicKeyPins.add(new Object[]{hostName, pinsSha256, includeSubdomains, expirationDate});
    }

    /** Keeps a QUIC hint: the host answers QUIC on alternatePort for port. */
    public final void b(int port, int alternatePort, String host) {
        if (host.contains("/")) {
            throw new IllegalArgumentException("Illegal QUIC Hint Host: " + host);
        }
        quicHints.add(new Object[]{host, port, alternatePort});
    }

    /** Sets the HTTP cache; a disk cache needs the storage path. */
    public final void c(int cacheMode, long maxSize) {
        if ((cacheMode == 3 || cacheMode == 2) && g == null) {
            throw new IllegalArgumentException("Storage path must be set");
        }
        this.k = cacheMode;
        this.l = maxSize;
    }

    @Override
    public String getDefaultUserAgent() {
        return context.getPackageName() + " (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ") Cronet";
    }

    /** Hands out one non-zero reference per engine for the initialization log. */
    public static final class InitRef {
        private static final java.util.concurrent.atomic.AtomicLong NEXT = new java.util.concurrent.atomic.AtomicLong();

        public long i() {
            return NEXT.incrementAndGet();
        }
    }
}
