/*
 * Each handleRequest call passes its four arguments unchanged to an EdgeToEdgeDelegate that this
 * instance creates once and keeps for its lifetime.
 */
package unnamed;

public final class DelegatingServiceAdapter extends EdgeToEdgeHelper {

  public final EdgeToEdgeDelegate delegate = new EdgeToEdgeDelegate();

  public final void handleRequest(NodeApplier applier, SlotTable slots, Scope2 scope,
      Listener observer) {
    delegate.handle(applier, slots, scope, observer);
  }
}
