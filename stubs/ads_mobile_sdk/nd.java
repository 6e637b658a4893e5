// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the answer to an SDK dialog.
package ads_mobile_sdk;

/** Tells the listener the operation's outcome (message, code) when run. */
public final class nd implements Runnable {
    public final Object owner;
    public final d61 listener;
    public final String message;
    public final Object detail;
    public final int code;

    public nd(Object owner, d61 listener, String message, Object detail, int code) {
        this.owner = owner;
        this.listener = listener;
        this.message = message;
        this.detail = detail;
        this.code = code;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.a(message);
        }
    }
}
