package unnamed;

import android.os.Bundle;

/**
 * The connection result a Play services client posts to its handler: the client, the status code
 * and the extras of the connection.
 */
public final class ConnectedCallback {
    public final ServiceClient client;
    public final int statusCode;
    public final Bundle extras;

    public ConnectedCallback(ServiceClient client, int statusCode, Bundle extras) {
        this.client = client;
        this.statusCode = statusCode;
        this.extras = extras;
    }
}
