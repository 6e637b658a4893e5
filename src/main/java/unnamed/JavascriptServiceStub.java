/*
 * Two remote calls evaluate a script, given either as a string or as an asset file descriptor.
 * Each reports through its own callback type, and either may throw RemoteException.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.os.RemoteException;

/** The calls of the JavaScript sandbox service. */
public interface JavascriptServiceStub {
    void evaluateJavascript(String script, EvaluateCallback callback) throws RemoteException;

    void evaluateJavascriptFile(AssetFileDescriptor script, StreamCallback callback) throws RemoteException;
}
