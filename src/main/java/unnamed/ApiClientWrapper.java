/*
 * Exposes one request call on top of ApiClientBase, which receives every constructor argument
 * unchanged. createRequestTask wraps a context id in request parameters, builds the request and
 * hands it to the base class's executeTask.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ApiClientWrapper
        extends ApiClientBase {

    public static final int FLAG_NONE = 0;

    static {
        // The created pair is not kept.
        Pair.create(new ApiKey(19), Tasks.forResult(null));
    }

    public final Task createRequestTask(String contextId) {
        CharSequenceSource builder = CharSequenceSource.newBuilder();
        // The parameters must be set on the builder before build(), because the built request is
        // what carries them into executeTask.
        builder.params = new RequestParams(contextId, false, 14);
        return executeTask(0, builder.build());
    }

    public ApiClientWrapper(Context context, Activity activity,
                     ApiSettings settings,
                     ApiCallback callback, ApiOptions options) {
        super(context, activity, settings, callback, options);
    }
}
