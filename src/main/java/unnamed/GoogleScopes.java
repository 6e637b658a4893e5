/*
 * Defines DEFAULT_OPTIONS as ApiOptions(1); the static block builds "profile" and "email" Scope
 * objects without keeping them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final ApiOptions DEFAULT_OPTIONS = new ApiOptions(1);

    static {
        new Scope("profile");
        new Scope("email");
    }
}
