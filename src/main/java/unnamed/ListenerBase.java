package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/**
 * An operation queued on a Play services client connection; type tells the kind of operation.
 */
public abstract class ListenerBase {
    public final int type;

    public ListenerBase(int type) {
        this.type = type;
    }

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(Exception exc);

    public abstract void execute(ClientConnection connection) throws DeadObjectException;

    public abstract void onChange(Tracker tracker, boolean b);

    public abstract boolean shouldRun(ClientConnection connection);

    public abstract ApiFeature[] getFeatures(ClientConnection connection);
}
