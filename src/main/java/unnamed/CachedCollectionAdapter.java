/*
 * Forwards its generated message to the DispatcherBase constructor and adds no behavior of its
 * own.
 */
package unnamed;

public final class CachedCollectionAdapter extends DispatcherBase {
  public CachedCollectionAdapter(GeneratedMessageBase proto) {
    super(proto);
  }
}
