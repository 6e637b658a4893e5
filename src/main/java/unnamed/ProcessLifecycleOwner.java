package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of the whole process, under its shrunk member names: a counts started activities,
 * b resumed ones, c and d say a pause or stop was sent, e posts g (the pause and stop sent 700 ms
 * after the last activity pauses), f is the registry, h the listener the report fragment calls.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final Handler e = new Handler(Looper.getMainLooper());
    public final LifecycleRegistry f = new LifecycleRegistry(this);
    public final Runnable g = () -> {
        if (b == 0) {
            c = true;
            f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (a == 0 && c) {
            f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            d = true;
        }
    };
    public final ProcessLifecycleOwner h = this;

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }

    /** An activity started: the first one after a stop brings the process to ON_START. */
    public final void started() {
        if (++a == 1 && d) {
            f.handleLifecycleEvent(Lifecycle.Event.ON_START);
            d = false;
        }
    }

    /** An activity resumed: the first one resumes the process, or cancels a pending pause. */
    public final void a() {
        if (++b == 1) {
            if (c) {
                f.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                c = false;
            } else {
                e.removeCallbacks(g);
            }
        }
    }
}
