/*
 * Defines feature flags on a FlagBuilder over the URI from AangUri, each with a name and a default
 * value. Only the pending-intent flag keeps its FlagValue in a field; the other four results are
 * discarded.
 */
package unnamed;

import android.net.Uri;

public final class AangFlags {
    public static final FlagValue createAuthExceptionWithPendingIntentFlag;

    static {
        Uri uri = AangUri.get();
        FlagBuilder builder = new FlagBuilder(uri, true, true);
        createAuthExceptionWithPendingIntentFlag = builder.createFlag("Aang__create_auth_exception_with_pending_intent", false);
        builder.createFlag("Aang__enable_add_account_restrictions", false);
        builder.createFlag("Aang__log_missing_gaia_id_event", true);
        builder.createFlag("Aang__log_obfuscated_gaiaid_status", true);
        builder.createFlag("Aang__switch_clear_token_to_aang", false);
    }
}
