/*
 * Builds Google's authorization client when constructed and keeps it in a static field. readResult
 * uses that client to read a consent result from an Intent and wraps it as a Backup.
 */
package unnamed;

import android.content.Context;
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

    public AuthResultReader(Context context, AuthOptions options) {
        this.options = options;
        client = Identity.getAuthorizationClient(context);
    }

    /**
     * A reader must be constructed first, or client is null; each new reader replaces the shared
     * client.
     */
    public static Backup readResult(Intent intent) throws ApiException {
        AuthorizationResult result = client.getAuthorizationResultFromIntent(intent);
        return new Backup(result);
    }
}
