/*
 * Static pass-throughs to Android HttpEngine builder setters for connection migration, stale DNS
 * use, QUIC hints and HTTP/2, each forwarding its arguments unchanged to the given builder.
 */
package unnamed;

import android.net.http.ConnectionMigrationOptions;
import android.net.http.DnsOptions;
import android.net.http.HttpEngine;

public abstract class HttpEngineOptions {
    public static void applyNetworkMigration(ConnectionMigrationOptions.Builder builder, int n) {
        builder.setDefaultNetworkMigration(n);
    }

    public static void applyStaleDnsOption(DnsOptions.StaleDnsOptions.Builder builder, int n) {
        builder.setUseStaleOnNameNotResolved(n);
    }

    /**
     * The host, port and alternate port reach addQuicHint exactly as given.
     */
    public static void applyQuicHint(HttpEngine.Builder builder, String host, int port, int alternatePort) {
        builder.addQuicHint(host, port, alternatePort);
    }

    public static void applyHttp2(HttpEngine.Builder builder, boolean enabled) {
        builder.setEnableHttp2(enabled);
    }
}
