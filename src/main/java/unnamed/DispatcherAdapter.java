/*
 * Final subclass of DispatcherBase that only hands its message to the base constructor.
 */
package unnamed;

public final class DispatcherAdapter extends DispatcherBase {
    public DispatcherAdapter(GeneratedMessageBase message) {
        super(message);
    }
}
