/*
 * Yields one stored element exactly once.
 */
package unnamed;

public final class SingleElementIterator extends AbstractListBase {
  public final Object value;
  public boolean consumed;

  public SingleElementIterator(Object element) {
    super(6);
    value = element;
  }

  @Override
  public final Object next() {
    if (this.consumed) {
      // Any next call after the first reports through ErrorLogger and returns null.
      ErrorLogger.noSuchElement();
      return null;
    } else {
      this.consumed = true;
      return this.value;
    }
  } @Override public final boolean hasNext() {
    return !this.consumed;
  }
}
