/*
 * Adapts a Supplier2 action to Runnable: each run() call invokes the stored action once, whatever
 * value type holds.
 */
package unnamed;

public final class InvokeRunnable implements Runnable {
    public final int type;
    public final Supplier2 action;

    public InvokeRunnable(int type, Supplier2 invocableAction) {
        this.type = type;
        this.action = invocableAction;
    }

    @Override
    public final void run() {
        // Every type value, listed or not, reaches the same invoke() call.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
    }
}
