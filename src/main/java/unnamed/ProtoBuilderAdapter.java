/*
 * Adds nothing to DispatcherBase and only passes the message to the superclass constructor.
 */
package unnamed;

public final class ProtoBuilderAdapter extends DispatcherBase {
    public ProtoBuilderAdapter(final GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
