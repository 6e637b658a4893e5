package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The event and parameter names that an analytics connector may not log from outside.
 */
public final class ReservedNames {
    public static final Set<String> reservedEvents = new HashSet<>(Arrays.asList("_in", "_xa", "_xu", "_aq", "_aa", "_ai",
            "_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));
    public static final Set<String> reservedParams = new HashSet<>(Arrays.asList("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd"));
    public static final ParamList paramList = new ParamList("_o", "_cis", "_ae", "_r");

    private ReservedNames() {
    }
}
