package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.identity.AuthorizationClient;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;

/**
 * Google's authorization client for an activity: reads the result the consent screen returned.
 */
public final class AuthResultReader {
    public static AuthorizationClient client;
    public final AuthOptions options;

    public AuthResultReader(Activity activity, AuthOptions options) {
        this.options = options;
        client = Identity.getAuthorizationClient(activity);
    }

    public static Backup readResult(Intent intent) throws ApiException {
        AuthorizationResult result = client.getAuthorizationResultFromIntent(intent);
        return new Backup(result);
    }
}
