package unnamed;

import java.util.concurrent.Executor;

/**
 * A web API: builds request URLs and runs requests on its executor.
 */
public class EndpointBase extends ApiClient {
    public final String baseUrl;
    public final Object executor;

    public EndpointBase(String baseUrl, Executor executor, Object listener) {
        super(listener);
        this.baseUrl = baseUrl;
        this.executor = executor;
    }

    public String buildUrl(String path, String apiKey) {
        return baseUrl + path + "?key=" + apiKey;
    }

    @Override
    public String buildRequest(String path, String base) {
        return base + path;
    }
}
