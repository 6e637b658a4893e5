package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

/** Tasks started on a service and not yet completed. */
public class ServiceRegistry {
    public final Set<TaskCompletionSource> pendingSources = new HashSet<>();
}
