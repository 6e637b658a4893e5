package unnamed;

import android.os.Handler;

/** A dispatcher context that posts to the handler. */
public class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
