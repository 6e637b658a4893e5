package unnamed;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

/** A credential request controller: its context, the receiver of results and the executor of callbacks. */
public class CredentialRequestController {
    public final Context context;
    public final ResultReceiver resultReceiver;
    public final Executor executor;

    public CredentialRequestController(Context context, ResultReceiver resultReceiver, Executor executor) {
        this.context = context;
        this.resultReceiver = resultReceiver;
        this.executor = executor;
    }

    public final Executor e() {
        return executor;
    }

    public final Executor getExecutor() {
        return executor;
    }
}
