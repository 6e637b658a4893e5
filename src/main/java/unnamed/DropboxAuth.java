package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.android.Auth;
import com.dropbox.core.oauth.DbxCredential;

import mic.app.gastosdiarios.MainApplication;

/**
 * Links the app to a Dropbox account with the SDK's OAuth PKCE flow (AuthActivity) and hands
 * out the credential it returns. APP_KEY is the app key the manifest's db- scheme names.
 */
public final class DropboxAuth {
    public static final String APP_KEY = "YOUR_DROPBOX_APP_KEY";

    private DropboxAuth() {
    }

    public static void startAuth(Context context, DbxRequestConfig config) {
        Auth.startOAuth2PKCE(context, APP_KEY, config);
    }

    /**
     * The credential of the last finished sign-in, or null when there is none. With the setting
     * gastosdiarios.server the sign-in is a plain stand-in: it hands over an access token for the
     * server on this machine that stands in for Dropbox, naming the device's Google account (none
     * without one).
     */
    public static DropboxCredential getCredential() {
        if (System.getProperty("gastosdiarios.server") != null) {
            Account account = CredentialsHelper.googleAccount(MainApplication.instance);
            return account == null ? null : new DropboxCredential(new DbxCredential("local-dropbox-token:" + account.name));
        }
        DbxCredential credential = Auth.getDbxCredential();
        return credential == null ? null : new DropboxCredential(credential);
    }
}
