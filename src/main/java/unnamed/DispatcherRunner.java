package unnamed;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts coroutines (handing on to kotlinx.coroutines' launch), and runs the sign-in service's
 * network calls. There is no sign-in server in this program: those calls answer every request
 * with an error, so sign-in fails cleanly.
 */
public final class DispatcherRunner {
    static final String SIGN_IN_UNAVAILABLE = "The sign-in service is not available";

    private DispatcherRunner() {
    }

    /**
     * Launches the block in the scope. Null context or start (or their bits in the mask) take the
     * defaults. A scope of the program's own coroutine runtime runs the block at once, up to its
     * first suspension.
     */
    public static Object launch(Object scope, CoroutineContext context, Object start, Object block, int mask) {
        CoroutineContext ctx = context == null || (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = start == null || (mask & 2) != 0 ? CoroutineStart.DEFAULT
                : start instanceof CoroutineStart ? (CoroutineStart) start
                : CoroutineStart.valueOf(((Enum) start).name());
        Function2 body = (Function2) block;
        if (scope instanceof CoroutineScope) {
            return BuildersKt.launch((CoroutineScope) scope, ctx, how, body);
        }
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return ctx;
            }

            @Override
            public void resumeWith(Object result) {
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.e("DispatcherRunner", "Coroutine failed", error);
                }
            }
        };
        return body.invoke(scope, completion);
    }

    /** Sends a sign-in request: answered with an error, as no sign-in server exists here. */
    public static void execute(String url, Object request, ResultCallback2 callback, TokenParser response, Object listener) {
        Log.i("DispatcherRunner", "sign-in request not sent: " + url);
        callback.onError(SIGN_IN_UNAVAILABLE);
    }

    public static void dispatch(String url, Object request, ResultCallback2 callback, TokenParser response, Object executor) {
        execute(url, request, callback, response, executor);
    }
}
