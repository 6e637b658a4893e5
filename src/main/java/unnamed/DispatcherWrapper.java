/*
 * Final subclass of DispatcherBase that only hands its message to the base constructor.
 */
package unnamed;

public final class DispatcherWrapper extends DispatcherBase {
    public DispatcherWrapper(GeneratedMessageBase message) {
        super(message);
    }
}
