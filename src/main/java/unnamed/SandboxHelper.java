/*
 * Static helpers that wrap Android platform calls. They cast an object to PccSandboxManager, build
 * an HPKE Message, build ProxyOptions from a proxy list, apply those options to an HttpEngine
 * builder, and return the PccSandboxManager class object.
 */
package unnamed;

import android.app.privatecompute.PccSandboxManager;
import android.crypto.hpke.Message;
import android.net.http.HttpEngine;
import android.net.http.ProxyOptions;

import java.util.ArrayList;

public abstract class SandboxHelper {

    public static PccSandboxManager asSandboxManager(Object obj) {
        return (PccSandboxManager) obj;
    }

    public static Message newMessage(byte[] encryptedMessage, byte[] encapsulatedKey) { return new Message(encryptedMessage, encapsulatedKey); }

    /**
     * The parameters reach fromProxyList in reverse order: the proxy list first, then the int.
     */
    public static ProxyOptions createProxyOptions(int nameResId, ArrayList proxies) {
        return ProxyOptions.fromProxyList(proxies, nameResId);
    }

    public static Class sandboxManagerClass() {
        return PccSandboxManager.class;
    }

    public static void applyProxyOptions(HttpEngine.Builder builder, ProxyOptions options) {
        builder.setProxyOptions(options);
    }
}
