package unnamed;

import android.content.Context;

/**
 * The backup gate as the server backup starts it (see SignInHelper).
 */
public final class SessionController extends SignInHelper {

    public SessionController(Context context) {
        super(context);
    }

    public void start(Object owner, Object listener) {
        launch(owner, listener);
    }
}
