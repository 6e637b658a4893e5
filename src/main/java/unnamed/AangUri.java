package unnamed;

import android.net.Uri;

/**
 * The content URI of the account-manager flags.
 */
public final class AangUri {
    private AangUri() {
    }

    public static Uri get() {
        return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.auth_account");
    }
}
