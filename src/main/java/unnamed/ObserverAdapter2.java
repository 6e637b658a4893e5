/*
 * Passes its ObserverSource to ObserverBase and adds no behavior of its own.
 */
package unnamed;

public final class ObserverAdapter2 extends ObserverBase {

  public ObserverAdapter2(ObserverSource owner) {
    super(owner);
  }
}
