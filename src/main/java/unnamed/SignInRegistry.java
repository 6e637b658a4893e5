package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The Play services clients of the app, signed out together.
 */
public final class SignInRegistry {
    public static final Set instances = Collections.newSetFromMap(new WeakHashMap());

    private SignInRegistry() {
    }
}
