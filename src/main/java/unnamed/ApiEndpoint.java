/*
 * The identity-toolkit endpoint, built from a base URL, an executor and a listener that all go to
 * EndpointBase.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The identity-toolkit API endpoint.
 */
public final class ApiEndpoint extends EndpointBase {
    public ApiEndpoint(String baseUrl, Executor executor, Object listener) {
        super(baseUrl, executor, listener);
    }
}
