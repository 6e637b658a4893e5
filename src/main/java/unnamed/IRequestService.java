package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * A remote service that takes a request (title, message, recipients, extras) and answers through
 * the callback.
 */
public interface IRequestService extends IInterface {
    void send(String title, String message, String recipients, Bundle bundle, ResponseCallback callback);
}
