/*
 * Reacts to the final Status of a BasePendingResult in one of two ways chosen by the constructor.
 * In mode 0 it removes the pending result from its PendingResultTracker's collection, whatever the
 * status. In mode 1 it completes a TaskCompletionSource: a successful status completes it with the
 * awaited result passed through the ResultMapper, and any other status fails it with the exception
 * ApiExceptionLookup builds from that status.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

public final class PendingResultCallback implements ResultStatusListener {
    /**
     * 0 for tracker removal, 1 for task completion.
     */
    public final int mode;
    public final BasePendingResult pendingResult;
    /**
     * Either the tracker or the TaskCompletionSource, cast according to mode.
     */
    public final Object target;
    /**
     * Null in mode 0, where it is never read.
     */
    public final ResultMapper mapper;

    public PendingResultCallback(PendingResultTracker target, BasePendingResult pendingResult) {
        mode = 0;
        this.target = target;
        this.pendingResult = pendingResult;
        this.mapper = null;
    }

    /**
     * In mode 1 success completes the task with the mapped result.
     */
    public PendingResultCallback(BasePendingResult pendingResult, TaskCompletionSource completionSource, ResultMapper mapper) {
        mode = 1;
        this.pendingResult = pendingResult;
        this.target = completionSource;
        this.mapper = mapper;
    }


    public final void onStatus(Status status) {
        switch (mode) {
            case 0 : ((PendingResultTracker) target).pendingResults.remove(pendingResult);
                break;
            // Any mode other than 0 takes the task path.
            default : if (status.isSuccess()) {
                        // Waits with a zero timeout; the result is ready once the status is.
                        Result result = pendingResult.await(0, TimeUnit.MILLISECONDS);
                        TaskCompletionSource taskCompletionSource =  (TaskCompletionSource) target;
                        taskCompletionSource.setResult(mapper.map(result));
                    } else {
                        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                        taskCompletionSource.setException(ApiExceptionLookup.fromStatus(status));
                    }
                    break;
        }

    }
}
