package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts a coroutine in a scope; a null context or start (as the defaults mask marks them) means
 * no extra context and the default start. The block (one of the app's suspend blocks) is given
 * the app's own continuation type, which resumes the coroutine's.
 */
public final class TaskLauncher {

    private TaskLauncher() {
    }

    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults) {
        Function2 body = (receiver, continuation) -> block.invoke(receiver, new Continuation2() {
            @Override
            public CoroutineContextElement getContext() {
                return EmptyContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                Throwable error = ResultUtils.exceptionOrNull(result);
                ((Continuation) continuation).resumeWith(error == null ? result : ResultKt.createFailure(error));
            }
        });
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, body);
    }
}
