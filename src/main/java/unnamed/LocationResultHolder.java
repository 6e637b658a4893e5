package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A one-time location request: the task that gets the location and the client it was registered
 * with.
 */
public final class LocationResultHolder {
    public final TaskCompletionSource completion;
    public final LocationClient client;

    public LocationResultHolder(TaskCompletionSource completion, LocationClient client) {
        this.completion = completion;
        this.client = client;
    }
}
