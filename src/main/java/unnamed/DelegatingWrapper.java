/*
 * Adds no behavior of its own; its constructor hands the message straight to the base class.
 */
package unnamed;

public final class DelegatingWrapper extends DispatcherBase {
    public DelegatingWrapper(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
