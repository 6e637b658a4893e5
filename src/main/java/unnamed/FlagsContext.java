/*
 * Value holder pairing an Android Context with a HermeticOverrides; equals, hashCode and toString
 * all use both fields. The constructor does not check either field for null, so a null field makes
 * all three methods throw NullPointerException.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final HermeticOverrides hermeticFileOverrides;

    public FlagsContext(Context context, HermeticOverrides hermeticOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; any other object is equal only if it is a
        // FlagsContext whose two fields are both equal.
        if (obj != this) {
            if (obj instanceof FlagsContext) {
                FlagsContext hermeticConfiguration = (FlagsContext) obj;
                if (this.context.equals(hermeticConfiguration.context) && this.hermeticFileOverrides.equals(hermeticConfiguration.hermeticFileOverrides)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the multiplier 1000003; because it uses the same fields as
        // equals, equal objects get equal hashes.
        return ((this.context.hashCode() ^ 1000003) * 1000003) ^ this.hermeticFileOverrides.hashCode();
    }

    @Override
    public final String toString() {
        HermeticOverrides hermeticOverrides = this.hermeticFileOverrides;
        return "FlagsContext{context=" + this.context.toString() + ", hermeticFileOverrides=" + hermeticOverrides.toString() + "}";
    }
}
