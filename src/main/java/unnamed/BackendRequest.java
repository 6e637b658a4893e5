/*
 * Builds the backend's JSON requests, one constructor per endpoint. Each constructor passes the
 * same method code 1, its endpoint, the body and the two callbacks to the parent, then records a
 * request type from 0 to 4: delete all backups, list database files, get a public link, insert a
 * user, search users. getParams reads that type but returns the same result for all of them.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class BackendRequest extends JsonBodyRequest {
    public final HttpClient repository;
    public final int requestType;

    public BackendRequest(HttpClient repository, JSONObject jSONObject, RequestCallback listener, RequestCallback errorListener) {
        super(1, "https://backend.example/backups/delete-all", jSONObject, listener, errorListener);
        this.requestType = 0;
        this.repository = repository;
    }

    @Override
    public final Map getParams() {
        // Each branch, default included, passes the client's headers through TaskExecutor.copyOf,
        // so the request type does not change the params.
        int i = this.requestType;
        HttpClient httpClient = this.repository;
        switch (i) {
            case 0:
                return TaskExecutor.copyOf(httpClient.headers);
            case 1:
                return TaskExecutor.copyOf(httpClient.headers);
            case 2:
                return TaskExecutor.copyOf(httpClient.headers);
            case 3:
                return TaskExecutor.copyOf(httpClient.headers);
            default:
                return TaskExecutor.copyOf(httpClient.headers);
        }
    }

    public BackendRequest(HttpClient repository, JSONObject jSONObject, BackupListListener listener, BackupListListener errorListener) {
        super(1, "https://backend.example/backups/get-sqlite-files", jSONObject, listener, errorListener);
        this.requestType = 1;
        this.repository = repository;
    }

    public BackendRequest(HttpClient repository, JSONObject jSONObject, PublicUrlCallback listener, PublicUrlCallback errorListener) {
        super(1, "https://backend.example/backups/get-public-url", jSONObject, listener, errorListener);
        this.requestType = 2;
        this.repository = repository;
    }

    public BackendRequest(HttpClient repository, JSONObject jSONObject, CallbackHandler callback, CallbackAdapter callbackAdapter) {
        super(1, "https://backend.example/users/insert", jSONObject, callback, callbackAdapter);
        this.requestType = 3;
        this.repository = repository;
    }

    /**
     * The unused byte only tells this overload apart from the insert constructor above, which
     * takes the same other types; it selects the user-search endpoint.
     */
    public BackendRequest(HttpClient repository, JSONObject jSONObject, CallbackHandler callback, CallbackAdapter callbackAdapter, byte b) {
        super(1, "https://backend.example/users/search", jSONObject, callback, callbackAdapter);
        this.requestType = 4;
        this.repository = repository;
    }
}
