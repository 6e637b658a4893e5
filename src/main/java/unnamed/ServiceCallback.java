package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The callback binder of an identity credential call: completes the task with the service's
 * answer.
 */
public final class ServiceCallback extends StatusTaskCallback {
    public ServiceCallback(TaskCompletionSource source) {
        super("com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks", source);
    }
}
