/*
 * A CancellationException tied to a JobHandle and compared by value: equals and hashCode both use
 * the message, the job and the cause, with a null job standing in as NoOpJob.INSTANCE.
 * Construction records an empty stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {

    /**
     * Transient, so a serialized copy comes back with a null job, which equals, hashCode and
     * toString then treat as NoOpJob.INSTANCE.
     */
    public final transient JobHandle job;

    public JobCancellationException(String message, Throwable cause, JobHandle job) {
        super(message);
        this.job = job;
        // Leaving a null cause unset keeps initCause available for a later call.
        if (cause != null) {
            this.initCause(cause);
        }

    }

    // A missing job compares and hashes as NoOpJob.INSTANCE.
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else if (other instanceof JobCancellationException
                && ObjectUtils.areEqual(((JobCancellationException) other).getMessage(), this.getMessage())
                && ObjectUtils.areEqual(((JobCancellationException) other).job == null ? NoOpJob.INSTANCE : ((JobCancellationException) other).job,
                        this.job == null ? NoOpJob.INSTANCE : this.job)
                && ObjectUtils.areEqual(((JobCancellationException) other).getCause(), this.getCause())) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls this, so each instance skips capturing the stack and
        // stores an empty trace.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = this.getMessage();
        // The message must not be null here; hashing a null message throws NullPointerException.
        int messageHash = message.hashCode();
        JobHandle job = this.job;
        if (job == null) {
            job = NoOpJob.INSTANCE;
        }
        int causeHash = 0;
        int result;
        if (job != null) {
            result = job.hashCode();
        } else {
            result = 0;
        }

        // (messageHash * 31 + jobHash) * 31, then plus 0 for a null cause or else its hash; e.g.
        // hashes 2, 3 and 5 give (2 * 31 + 3) * 31 + 5 = 2020.
        result = (messageHash * 31 + result) * 31;
        Throwable cause = this.getCause();
        if (cause != null) {
            causeHash = cause.hashCode();
        }

        return result + causeHash;
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + (this.job == null ? NoOpJob.INSTANCE : this.job);
    }
}
