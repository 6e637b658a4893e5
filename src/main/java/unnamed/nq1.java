package unnamed;

import android.os.Handler;

/** A dispatcher context that posts to the handler. */
public class nq1 {
    public final Handler handler;

    public nq1(Handler handler) {
        this.handler = handler;
    }
}
