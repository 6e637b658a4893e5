/*
 * Hands a GeneratedMessageBase to DispatcherBase and adds no members of its own.
 */
package unnamed;

public final class WrappedOptions extends DispatcherBase {
    public WrappedOptions(GeneratedMessageBase message) {
        super(message);
    }

}
