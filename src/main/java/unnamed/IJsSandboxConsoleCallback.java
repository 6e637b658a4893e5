/*
 * Binder interface type whose DESCRIPTOR is formed when the class loads by replacing each '$' with
 * '.'.
 */
package unnamed;

import android.os.IInterface;

public interface IJsSandboxConsoleCallback extends IInterface {
    public static final String DESCRIPTOR = "org$chromium$android_webview$js_sandbox$common$IJsSandboxConsoleCallback".replace('$', '.');
}
