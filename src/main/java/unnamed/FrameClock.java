package unnamed;

/**
 * Supplies frames: nextFrame runs the task's block on the next frame and resumes the continuation
 * with its result, or gives it at once.
 */
public interface FrameClock {
    Object nextFrame(FrameTask task, Continuation2 continuation);
}
