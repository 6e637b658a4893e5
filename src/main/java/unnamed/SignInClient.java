package unnamed;

import android.content.Context;

/**
 * The backup gate as Drive starts it (see SignInHelper).
 */
public class SignInClient extends SignInHelper {

    public SignInClient(Context context) {
        super(context);
    }

    public final void launchSignIn(Object owner, Object listener) {
        launch(owner, listener);
    }
}
