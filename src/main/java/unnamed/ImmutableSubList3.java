/*
 * Read-only window of length elements starting at offset inside another ImmutableListBase, sharing
 * its backing array rather than copying it. Indices are shifted by offset before they reach the
 * delegate: with offset 3, get(2) reads delegate.get(5) and subList(1, 4) becomes
 * delegate.subList(4, 7).
 */
package unnamed;

public final class ImmutableSubList3 extends ImmutableListBase {

  public final ImmutableListBase delegate;
  public final transient int offset;
  public final transient int length;

  public ImmutableSubList3(ImmutableListBase delegate, int offset, int length) {
    this.delegate = delegate;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object[] internalArray() {
    return this.delegate.internalArray();
  }

  @Override
  public final int internalArrayStart() {
    return this.delegate.internalArrayStart() + this.offset;
  }

  @Override
  public final int internalArrayEnd() {
    // The end is the delegate's start plus offset plus length, so the window lies inside the
    // delegate's array range.
    return this.delegate.internalArrayStart() + this.offset + this.length;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final ImmutableListBase subList(int fromIndex, int toIndex) {
    IndexPreconditions.C(fromIndex, toIndex, this.length);
    return this.delegate.subList(fromIndex + this.offset, toIndex + this.offset);
  }

  @Override
  public final Object get(int index) {
    IndexPreconditions.y(index, this.length);
    return this.delegate.get(index + this.offset);
  }

  @Override
  public final int size() {
    return this.length;
  }
}
