/*
 * Coroutine body that hands the stored session details to the publisher and returns Unit. It runs
 * to the end within one invoke, so it never returns the suspended marker.
 */
package unnamed;

/**
 * The coroutine that publishes a new session.
 */
public final class PublishTask implements SuspendBlock {
    public final SessionRepository.Publisher publisher;
    public final SessionRepository.SessionDetails details;
    public final Continuation2 completion;

    public PublishTask(SessionRepository.Publisher publisher, SessionRepository.SessionDetails details,
            Continuation2 completion) {
        this.publisher = publisher;
        this.details = details;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        publisher.publish(details);
        return Unit.INSTANCE;
    }
}
