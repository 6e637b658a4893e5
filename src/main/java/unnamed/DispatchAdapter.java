/*
 * Adds nothing to DispatcherBase beyond passing the message to it.
 */
package unnamed;

public final class DispatchAdapter extends DispatcherBase {
    public DispatchAdapter(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
