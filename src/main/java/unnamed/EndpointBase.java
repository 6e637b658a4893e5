package unnamed;

import java.util.concurrent.Executor;

/**
 * A web API: builds request URLs and runs requests on its executor.
 */
public class EndpointBase {
    public final String baseUrl;
    public final Object executor;
    public final Object listener;

    public EndpointBase(String baseUrl, Executor executor, Object listener) {
        this.baseUrl = baseUrl;
        this.executor = executor;
        this.listener = listener;
    }

    public String buildUrl(String path, String apiKey) {
        return baseUrl + path + "?key=" + apiKey;
    }

    public String buildRequest(String path, String base) {
        return base + path;
    }
}
