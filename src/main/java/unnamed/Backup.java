package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.auth.api.identity.AuthorizationResult;

import java.util.List;

/**
 * The outcome of asking for Drive access: a pending intent when the user still has to consent,
 * and the scopes granted so far.
 */
public final class Backup {
    public final PendingIntent pendingIntent;
    public final List<String> scopes;

    public Backup(AuthorizationResult result) {
        this.pendingIntent = result.getPendingIntent();
        this.scopes = result.getGrantedScopes();
    }
}
