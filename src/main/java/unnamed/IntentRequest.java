package unnamed;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

/**
 * A credential request started through a pending intent: its context, the receiver of results
 * and the executor its callbacks run on.
 */
public final class IntentRequest {
    public final Context context;
    public final ResultReceiver resultReceiver;
    public final Executor executor;

    public IntentRequest(Context context, ResultReceiver resultReceiver, Executor executor) {
        this.context = context;
        this.resultReceiver = resultReceiver;
        this.executor = executor;
    }

    public Executor getExecutor2() {
        return executor;
    }
}
