// Stands in for the ads SDK's HTTP client settings (package ads_mobile_sdk), which no registry serves.
package ads_mobile_sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

/**
 * How the ads HTTP calls run: a the executor that cancels them, b the User-Agent, c the connect
 * and read timeout in milliseconds; a(connection, code) reads a response body.
 */
public final class na1 {
    public final Executor a;
    public final String b;
    public final long c;

    public na1(Executor a, String b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** The body of the response (the error body for codes of 400 and above; empty when none). */
    public static byte[] a(HttpURLConnection connection, int code) throws IOException {
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream body = in) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = body.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
        return out.toByteArray();
    }
}
