/*
 * Binder interface whose DESCRIPTOR replaces each '$' with '.' to form its dotted name.
 */
package unnamed;

import android.os.IInterface;

public interface IsolateSyncCallback extends IInterface {
    String DESCRIPTOR = "org$chromium$android_webview$js_sandbox$common$IJsSandboxIsolateSyncCallback".replace('$', '.');
}
