package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The PDF import of an add or edit screen, kept across recreation: copies the picked document
 * into the cache in the background and publishes the result (an ImportResult, or null while it
 * runs or once consumed). busy, importing and loading all tell that an import runs.
 */
public final class ImportState extends androidx.lifecycle.ViewModel {
    public boolean busy;
    public boolean importing;
    public boolean loading;
    public boolean cancelled;
    public final Results state = new Results(this);
    public final Results result = state;
    public final Results listener = state;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Starts copying the document at uri, unless an import already runs. */
    public void startImport(Context context, Uri uri) {
        if (busy) {
            return;
        }
        busy = true;
        importing = true;
        loading = true;
        state.setValue(null);
        executor.execute(new TaskRunnable5(2, this, context.getApplicationContext(), uri));
    }

    @Override
    protected void onCleared() {
        cancelled = true;
        executor.shutdown();
    }

    /** The published import result. */
    public static final class Results extends MutableLiveData<Object> {
        private final ImportState owner;

        Results(ImportState owner) {
            this.owner = owner;
        }

        public void observe(SessionSource lifecycleOwner, LiveValueObserver observer) {
            observe((LifecycleOwner) lifecycleOwner, observer::b);
        }

        public void i(Object value) {
            setValue(value);
        }

        /** The import ended with this result. */
        public void deliver(ImportResult importResult) {
            owner.busy = false;
            owner.importing = false;
            owner.loading = false;
            setValue(importResult);
        }
    }
}
