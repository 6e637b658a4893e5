package unnamed;

import com.google.api.client.http.javanet.NetHttpTransport;

/**
 * The HTTP transport of the Drive client (java.net's HttpURLConnection).
 */
public final class NetTransport {
    public final NetHttpTransport transport = new NetHttpTransport();
}
