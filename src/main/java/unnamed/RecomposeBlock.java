package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The coroutine a window's recomposer runs in, launched when its lifecycle is created: it lasts
 * until the recomposer's job ends.
 */
public final class RecomposeBlock implements SuspendBlock {
    public final Recomposer recomposer;

    public RecomposeBlock(Recomposer recomposer) {
        this.recomposer = recomposer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (recomposer.job.isCompleted()) {
            return kotlin.Unit.INSTANCE;
        }
        Continuation<Object> resume = (Continuation<Object>) continuation;
        recomposer.job.invokeOnCompletion(cause -> {
            resume.resumeWith(kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
