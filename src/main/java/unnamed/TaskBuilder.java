package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Starts the consent-information request of a screen. The consent service is not part of this
 * build, so the task fails with a ConsentException and the caller's failure path runs.
 */
public final class TaskBuilder {
    public final Activity activity;
    public final int kind;

    public TaskBuilder(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public Task build() {
        return Tasks.forException(new ConsentException(1, "Consent service is not available"));
    }
}
