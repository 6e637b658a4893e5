/*
 * Choreographer frame callback that runs block with the frame time and resumes a pending
 * continuation with the result, or with a Failure if block throws.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameContinuation implements Choreographer.FrameCallback {
    public final PendingContinuation continuation;
    public final Invokable block;

    public FrameContinuation(PendingContinuation continuation, FrameClock frameClock, Invokable block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = this.block.invoke(frameTimeNanos);
        } catch (Throwable throwable) {
            // Catching every Throwable ensures the continuation is resumed exactly once, even on
            // failure.
            result = new Failure(throwable);
        }
        this.continuation.resumeWith(result);
    }
}
