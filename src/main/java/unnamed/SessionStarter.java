/*
 * Contract for starting sessions with a continuation; the two-string create overload fills in a
 * fresh random UUID and null options before calling the full create.
 */
package unnamed;

import java.util.UUID;

public interface SessionStarter
{
    Object call(final SessionRequest request, final Continuation2 continuation);
    
    Object create(final String first, final String second, final UUID id, final SessionOptions options, final ContinuationImpl continuation);
    
    default Object create(final String first, final String second, final ContinuationImpl continuationImpl) {
        final UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        return this.create(first, second, randomUUID, null, continuationImpl);
    }
}
