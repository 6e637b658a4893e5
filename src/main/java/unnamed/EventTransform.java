package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the session events of a publisher as JSON bytes.
 */
public final class EventTransform {
    public final SessionEventPublisher publisher;

    public EventTransform(SessionEventPublisher publisher) {
        this.publisher = publisher;
    }

    public byte[] apply(Object payload) {
        return ((SessionEvent) payload).data.toString().getBytes(StandardCharsets.UTF_8);
    }
}
