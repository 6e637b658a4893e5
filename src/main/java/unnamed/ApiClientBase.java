package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A client of a Play services API. Its calls need the Play services app, which this program does
 * not bind: each task fails with API_NOT_CONNECTED.
 */
public abstract class ApiClientBase {
    public final Context context;
    public final Activity activity;
    public final ApiSettings settings;
    public final ApiCallback callback;
    public final ApiOptions options;

    protected ApiClientBase(Context context, Activity activity, ApiSettings settings, ApiCallback callback, ApiOptions options) {
        this.context = context.getApplicationContext();
        this.activity = activity;
        this.settings = settings;
        this.callback = callback;
        this.options = options;
    }

    /** Runs the call of the method kind (0 read, 1 write). */
    public Task executeTask(int method, Object call) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "Play services API " + call + " is not connected")));
    }
}
