package unnamed;

import android.os.Parcel;

/**
 * A local binder object that is its own interface; kind tells merged binders apart. Its
 * transactions reach the dispatcher of its kind; one it does not override handles no code.
 */
public abstract class CallbackBinder extends AbstractBinderStub {
    public CallbackBinder(int kind) {
        super(kind);
    }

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
