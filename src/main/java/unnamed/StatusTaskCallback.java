package unnamed;

import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder callback (kind 5 of AbstractBinderStub) that completes a task from the result a Play
 * services call sends back.
 */
public abstract class StatusTaskCallback extends AbstractBinderStub {
    public final TaskCompletionSource completionSource;

    public StatusTaskCallback(String descriptor, TaskCompletionSource completionSource) {
        super(descriptor, 5);
        this.completionSource = completionSource;
    }

    // Kind 5 answers every call in AbstractBinderStub.onTransact; the other dispatch paths are
    // never taken.
    @Override
    public boolean dispatch(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public boolean dispatchNoReply(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public boolean dispatchOneWay(int code, Parcel data) {
        return false;
    }

    @Override
    public boolean dispatchSimple(int code, Parcel data) {
        return false;
    }

    @Override
    public boolean dispatchWithReply(int code, Parcel data, Parcel reply) {
        return false;
    }
}
