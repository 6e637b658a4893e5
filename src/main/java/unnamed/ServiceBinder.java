package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The one binding slot of the sandbox service: true while free. */
public final class ServiceBinder {
    public static final AtomicBoolean bindingFlag = new AtomicBoolean(true);

    private ServiceBinder() {
    }
}
