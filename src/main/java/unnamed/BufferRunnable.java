package unnamed;

/**
 * Runs a buffer task's next step on its executor (kind 6: the requested read).
 */
public final class BufferRunnable implements Runnable {
    public final BufferTask task;
    public final int kind;

    public BufferRunnable(BufferTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.onBufferReady();
    }
}
