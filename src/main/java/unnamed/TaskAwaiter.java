/*
 * Blocks for up to four seconds on a Play services task and returns its result, throwing
 * TimeoutException when time runs out or ExecutionException wrapping the task's failure.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Waits up to four seconds for a task, also on the main thread, and returns its result.
 */
public final class TaskAwaiter {
    private static final long TIMEOUT_SECONDS = 4;

    private TaskAwaiter() {
    }

    public static Object await(Task task) throws InterruptedException, TimeoutException, ExecutionException {
        // Tasks.await refuses the main thread, so only other threads use it; the main thread waits
        // on a latch instead.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return Tasks.await(task, TIMEOUT_SECONDS, TimeUnit.SECONDS);
        }
        CountDownLatch latch = new CountDownLatch(1);
        // Runnable::run runs the listener on the thread that completes the task, so the latch is
        // released without needing the blocked main thread.
        task.addOnCompleteListener(Runnable::run, done -> latch.countDown());
        if (!latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }
}
