/*
 * Process-wide event transport runtime, reached through a lazily built RuntimeComponent.
 * initialize(context) must run before getInstance, which otherwise fails with "Not initialized!".
 * The constructor stores the clocks, event store and scheduler, and hands a DispatchRunnable2 to
 * the provider's executor. createEvent turns an EventDestination into a transport factory that
 * carries the supported encodings and a "cct" target whose extras hold the destination's name and
 * value.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class EventTransportRuntime {
    public static volatile RuntimeComponent instance;
    public final Clock uptimeClock;
    public final Clock wallClock;
    public final EventStore eventStore;
    public final SettingsHolder scheduler;

    public EventTransportRuntime(Clock wallClock, Clock uptimeClock, EventStore eventStore, SettingsHolder scheduler, ViewModelProvider provider) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        ((Executor) provider.executor).execute(new DispatchRunnable2(provider, 18));
    }

    public static EventTransportRuntime getInstance() {
        RuntimeComponent instanceHolder = instance;
        if (instanceHolder != null) {
            // The runtime comes from the component's runtimeProvider rather than from a field in
            // this class.
            return (EventTransportRuntime) instanceHolder.runtimeProvider.get();
        }
        // Errors.fail is reached only when initialize has not run; the null return follows only if
        // that call returns normally.
        Errors.fail("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        // Double-checked locking on the volatile field means one component is built even when
        // several threads call this at once.
        if (instance == null) {
            synchronized (EventTransportRuntime.class) {
                if (instance == null) {
                    RuntimeComponentBuilder builder = new RuntimeComponentBuilder();
                    // Calling getClass() makes a null context throw a NullPointerException here,
                    // before the builder is used.
                    context.getClass();
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }

    public final EventTransportFactoryImpl createEvent(EventDestination event) {
        Set set;
        if (event instanceof EventDestination) {
            // The destination's supported encodings are exposed as an unmodifiable view; the other
            // branch offers only "proto".
            set = Collections.unmodifiableSet(EventDestination.supportedEncodings);
        } else {
            set = Collections.singleton(new Encoding("proto"));
        }
        Layer builder = TransportTarget.builder();
        event.getClass();
        builder.name = "cct";
        String paramName = event.name;
        String paramValue = event.value;
        // Extras are "1$<name>\<value>", or absent when neither part is set
        byte[] content;
        if (paramValue == null && paramName == null) {
            content = null;
        } else {
            // A missing value becomes empty text, so name "a" with a null value gives "1$a\", and
            // name "a" with value "b" gives "1$a\b" as UTF-8 bytes.
            if (paramValue == null) {
                paramValue = "";
            }
            content = ExceptionFactory.concat("1$", paramName, "\\", paramValue).getBytes(Charset.forName("UTF-8"));
        }
        builder.extras = content;
        TransportTarget payload = builder.build();
        return new EventTransportFactoryImpl(set, payload, this);
    }

}
