/*
 * Adds nothing to DispatcherBase; it only passes the generated message to its constructor.
 */
package unnamed;

public final class ProxyAdapter extends DispatcherBase {
    public ProxyAdapter(GeneratedMessageBase generatedMessage) {
        super(generatedMessage);
    }
}
