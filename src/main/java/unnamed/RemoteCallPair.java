package unnamed;

/**
 * The remote calls that register and unregister one listener.
 */
public final class RemoteCallPair {
    public final RegisterCall registerCall;
    public final UnregisterCall unregisterCall;

    public RemoteCallPair(RegisterCall registerCall, UnregisterCall unregisterCall) {
        this.registerCall = registerCall;
        this.unregisterCall = unregisterCall;
    }
}
