/*
 * Dispatches one-argument callbacks to a PopupHost by kind: a new content size updates the
 * position, new coordinates update the parent bounds from their parent, and otherwise a supplier
 * runs on the host's handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PopupCallback implements Invokable {
    public final int kind;
    public final PopupHost owner;

    public PopupCallback(PopupHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        NoValue unit = NoValue.a;
        PopupHost owner = this.owner;
        switch (kind)
        {
            case 0:
            {
                owner.setPopupContentSize_fhxjrPA((LongValue) p1);
                owner.updatePosition();
                return unit;
            }
            case 1:
            {
                NodeCoordinates p2 = ((NodeCoordinates)p1).getParent();

                owner.updateParentBounds(p2);
                return unit;
            }
            default:
            {
                Supplier2 constraints = (Supplier2)p1;
                Handler handler = owner.getHandler();
                Looper handlerLooper;
                if (handler != null) {
                    handlerLooper = handler.getLooper();
                } else {
                    handlerLooper = null;
                }

                Looper currentLooper = Looper.myLooper();
                if (handlerLooper == currentLooper) {
                    // Runs inline when already on the handler's looper; if the host has no handler
                    // and the current thread has no looper, both are null and it also runs inline.
                    constraints.invoke();
                } else {
                    handler = owner.getHandler();
                    // Without a handler nothing is posted, so the supplier does not run.
                    if (handler != null) {
                        handler.post((Runnable) (new InvokeRunnable(3, constraints)));
                    }
                }

                return unit;
            }
        }
    }
}
