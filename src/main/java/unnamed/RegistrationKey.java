/*
 * Identifies a registration by listener object identity plus type: two keys are equal only when
 * they hold the very same listener and equal type strings.
 */
package unnamed;

import java.util.Objects;

/**
 * Identifies a registered listener: the listener object and the kind of registration.
 */
public final class RegistrationKey {
    public final Object listener;
    public final String type;

    public RegistrationKey(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegistrationKey)) {
            return false;
        }
        RegistrationKey key = (RegistrationKey) other;
        return listener == key.listener && type.equals(key.type);
    }

    @Override
    public int hashCode() {
        // Uses the identity hash rather than listener.hashCode(), so it matches the == test in
        // equals.
        return Objects.hash(System.identityHashCode(listener), type);
    }
}
