/*
 * Read-only view of length elements of a parent list, starting at offset and sharing the parent's
 * backing array. Indexes are checked against length, then shifted by offset and passed to the
 * parent.
 */
package unnamed;

public final class ImmutableSubList2 extends ReadOnlyList {

  public final transient int offset;

  public final transient int length;

  public final ReadOnlyList parentList;

  public ImmutableSubList2(ReadOnlyList list, int offset, int length) {
    super(3);
    parentList = list;
    this.offset= offset;
    this.length= length;
  }

  @Override
  public final int internalArrayStart() {
    return parentList.internalArrayStart() + offset;
  }

  @Override
  public final int internalArrayEnd() {
    // The end is the start plus length, so offset 2 and length 3 over a parent starting at 0 cover
    // array slots 2 up to 5, exclusive.
    return parentList.internalArrayStart() + offset + length;
  }

  @Override
  public final Object[] internalArray() {
    return parentList.internalArray();
  }

  @Override
  public final ReadOnlyList subList(int fromIndex, int toIndex) {
    IndexChecks.checkPositionIndexes(fromIndex, toIndex, length);
    int offset = this.offset;
    return parentList.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkElementIndex(index, length);
    return parentList.get(index + offset);
  }

  @Override
  public final int size() {
    return length;
  }
}
