package unnamed;

import com.google.api.client.http.HttpRequestInitializer;

/**
 * Prepares each HTTP request of a media upload (a served HttpRequestInitializer).
 */
public interface MediaHandler extends HttpRequestInitializer {
}
