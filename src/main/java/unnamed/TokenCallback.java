package unnamed;

import android.util.Log;

/**
 * Told when a requested access token has been obtained.
 */
public interface TokenCallback {
    /** Logs the token's arrival and does nothing more. */
    TokenCallback DEFAULT = token -> Log.d("TokenCallback", "token received");

    void onToken(Object token);
}
