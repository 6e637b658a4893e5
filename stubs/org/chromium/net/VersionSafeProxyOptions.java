// Stands in for Cronet's VersionSafeProxyOptions (org.chromium.net), which the served cronet-api 113 lacks.
package org.chromium.net;

/**
 * Proxy options kept in a form every Cronet implementation version can read.
 */
public final class VersionSafeProxyOptions {
    public final ProxyOptions options;

    public VersionSafeProxyOptions(ProxyOptions options) {
        this.options = options;
    }
}
