package unnamed;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Callable;

public abstract class RequestBuilders {

    public static final int DEFAULT_FLAGS = 0;

    // Read to make sure this class is initialised.
    public static final int initMarker = DEFAULT_FLAGS;

    static {
        // Both results are discarded, and the block keeps no state.
        Math.abs(new Random().nextInt());
        new HashMap<>(); 
    }

    public static final TypedRequest newRequest(RequestMessage messageLite) {
        // Fails fast with NullPointerException on a null message.
        messageLite.getClass();
        TimeSource clock = TimeSources.current();
        return new TypedRequest(19, clock, messageLite);
    }

    /** The callable, run in the trace context of this call. */
    public static final WrappedCallable wrap(Callable callable) {
        return new WrappedCallable(callable);
    }
}
