/*
 * Binder callback registered under the measurement upload-batches descriptor. Transaction code 2
 * runs the stored completion task and reports the call as handled; any other code is declined by
 * returning false.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallback extends TransactionBinder implements UploadBatchesListener
{
    public final BatchUploadTask onComplete;

    public UploadBatchesCallback(UploadBatchesSource from, BatchUploadTask onComplete)
    {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.onComplete = onComplete;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply)
    {
        if (code != 2)
        {
            return false;
        }

        runCompletion();
        return true;
    }

    @Override
    public final void runCompletion()
    {
        onComplete.run();
    }
}
