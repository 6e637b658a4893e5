/*
 * Resolves the target Method once, in the constructor, by scanning the owner's methods for a name
 * and parameter-count match. invoke then calls that method reflectively on the stored receiver
 * with one argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A reference to a method of a receiver (a Kotlin function reference): invoking it calls the
 * owner's method of that name and arity on the receiver.
 */
public final class BoundMethodReference implements Invokable {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final Method method;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        Method found = null;
        // getMethods returns only public methods, inherited ones included, in no fixed order; when
        // overloads share both name and arity, whichever comes first is kept.
        for (Method candidate : owner.getMethods()) {
            if (candidate.getName().equals(name) && candidate.getParameterTypes().length == arity) {
                found = candidate;
                break;
            }
        }
        // A missing method fails here, at construction, before any invoke; the message shows the
        // signature string.
        if (found == null) {
            throw new IllegalArgumentException("No method " + signature + " in " + owner.getName());
        }
        this.method = found;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            this.method.invoke(this.receiver, argument);
            // Whatever the method returns is dropped, and callers get Unit.
            return Unit.INSTANCE;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Exceptions from the target are unwrapped: runtime exceptions are rethrown as they
            // are, while checked exceptions and errors are wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }
}
