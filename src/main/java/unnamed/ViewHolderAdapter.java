/*
 * Observer that only passes its lifecycle provider up to ObserverBase.
 */
package unnamed;

public final class ViewHolderAdapter extends ObserverBase {

  public ViewHolderAdapter(LifecycleProvider lifecycle) {
    super(lifecycle);
  }
}
