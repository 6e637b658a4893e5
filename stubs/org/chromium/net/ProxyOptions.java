// Stands in for Cronet's ProxyOptions (org.chromium.net), which the served cronet-api 113 lacks.
package org.chromium.net;

import java.util.Collections;
import java.util.List;

/**
 * The proxies a Cronet engine tries, in order.
 */
public final class ProxyOptions {
    public final List<Object> proxyList;

    public ProxyOptions(List<Object> proxyList) {
        this.proxyList = Collections.unmodifiableList(proxyList);
    }
}
