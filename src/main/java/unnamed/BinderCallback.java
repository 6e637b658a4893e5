/*
 * Completes one TaskCompletionSource from a remote reply; status 0 gives the byte array, any other
 * status an ApiFailure naming the helper's API.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The binder a service answers on: transaction 1 carries a result (status code, then the result
 * parcel bytes), which completes the task.
 */
public final class BinderCallback extends Binder {
    public final BinderHelper helper;
    public final TaskCompletionSource completion;
    public final int kind;

    public BinderCallback(BinderHelper helper, TaskCompletionSource completion, int kind) {
        this.helper = helper;
        this.completion = completion;
        this.kind = kind;
    }

    public BinderCallback(BinderHelper helper, TaskCompletionSource completion) {
        // Defaults kind to 1; the kind is stored but not read in this class.
        this(helper, completion, 1);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code gets Binder's default handling.
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        int status = data.readInt();
        if (status == 0) {
            // trySetResult leaves an already completed task as it is, so a second reply is ignored
            // rather than thrown.
            completion.trySetResult(data.createByteArray());
        } else {
            // A status of 8 gives the message apiName followed by " failed: 8".
            completion.trySetException(new ApiFailure(status, helper.apiName + " failed: " + status));
        }
        // Returning true tells the binder that code 1 was handled, whichever way the task ended.
        return true;
    }
}
