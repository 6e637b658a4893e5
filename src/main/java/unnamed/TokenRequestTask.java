/*
 * Runs a token request on an AsyncTask background thread by forwarding the stored request, tag,
 * scope and callback to TokenService.requestToken and returning its result.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

public final class TokenRequestTask extends AsyncTask<Void, Void, Object> {
    public final ImportHolder request;
    public final TokenService tokenService;
    public final String scope;
    public final TokenCallback callback;
    public final String tag;

    public TokenRequestTask(String tag, TokenService tokenService, ImportHolder request, String scope, TokenCallback callback) {
        this.tag = tag;
        this.tokenService = tokenService;
        this.request = request;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Void... params) {
        try {
            return tokenService.requestToken(request, tag, scope, callback);
        } catch (TokenRequestException e) {
            Log.e("a64", "Token Request Failed: " + e.getMessage());
            return null;
        }
    }
}
