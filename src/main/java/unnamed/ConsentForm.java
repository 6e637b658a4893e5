/*
 * Holds the state of one consent form: the application, its web view, the activity that presents
 * it, and the dialog it is shown in. The atomic flags and references are shared with lifecycle
 * callbacks and listeners. FormView pushes events into the page by running script that dispatches
 * a CustomEvent. reportResult stores how showing ended and closes the dialog when an error is
 * given.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** A consent form ready to show: its web content, presenter and the listener told when it is done. */
public final class ConsentForm {
    /** The web content of the form. */
    public static final class FormView extends WebView {
        public View controller;
        /**
         * Bound to the main looper, so work posted here runs on the UI thread.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        public FormView(android.content.Context context) {
            super(context);
        }

        public void sendEvent(String name, String payload) {
            // Backslashes are escaped first so the escapes added after them are not doubled. Then
            // quotes, CR, LF and the two JavaScript line separators are escaped so the payload
            // stays inside the single-quoted literal. For example, it's becomes it\'s.
            String escaped = payload.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                    .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
            // No result callback is given, so the value the script returns is ignored.
            evaluateJavascript("window.dispatchEvent(new CustomEvent('" + name + "', {detail: '" + escaped + "'}))", null);
        }
    }

    /** Timings of the form. */
    public static final class Metrics {
        /**
         * The queue is replaced as a whole through the atomic reference; the deque inside has no
         * locking of its own.
         */
        public final AtomicReference<Queue<Long>> showTimes = new AtomicReference<>(new ArrayDeque<>());
    }

    /** Where the form is shown. */
    public static final class Presenter {
        public android.app.Activity activity;
    }

    public final Application application;
    public final FormView webView;
    public final Metrics metrics = new Metrics();
    public final Presenter presenter = new Presenter();
    public final AtomicBoolean showInvoked = new AtomicBoolean();
    /**
     * ConsentLifecycleCallbacks clears this with compareAndSet, so only the callbacks still stored
     * here are removed.
     */
    public final AtomicReference<ConsentLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final AtomicReference<Object> dismissListener = new AtomicReference<>();
    public boolean privacyOptionsPending;
    public Dialog dialog;
    public ConsentException result;

    public ConsentForm(Application application, FormView webView) {
        this.application = application;
        this.webView = webView;
    }

    /** Records how showing ended (null: shown); the dialog's dismiss listener is released. */
    public void reportResult(ConsentException error) {
        result = error;
        // A null error leaves the dialog up. On an error, the dismiss listener is removed before
        // dismissing, so that listener does not run for this close.
        if (error != null && dialog != null) {
            dialog.setOnDismissListener((DialogInterface.OnDismissListener) null);
            dialog.dismiss();
        }
    }
}
