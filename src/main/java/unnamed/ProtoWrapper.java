/*
 * Final subclass that hands a GeneratedMessageBase straight to DispatcherBase.
 */
package unnamed;

public final class ProtoWrapper extends DispatcherBase {

    public ProtoWrapper(final GeneratedMessageBase message) {
        super(message);
    }

}
