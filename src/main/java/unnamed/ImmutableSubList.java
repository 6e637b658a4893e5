/*
 * A view of a window of length elements in a parent list that starts at offset. It shares the
 * parent's array and converts each index before delegating to the parent.
 */
package unnamed;

public final class ImmutableSubList extends BaseImmutableList {
  public final BaseImmutableList parentList;
  public final transient int offset;
  public final transient int length;

  public ImmutableSubList(BaseImmutableList parentList, int offset, int length) {
    super(1);
    this.parentList = parentList;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object[] internalArray() {
    return parentList.internalArray();
  }

  @Override
  public final Object get(int index) {
    // The index is checked against this view's length, not the parent's size; for example, with
    // offset 2 and length 3, get(1) reads parent index 3.
    IndexChecks.checkElementIndex(index, length);
    return parentList.get(index + offset);
  }

  @Override
  public final int startIndex() {
    return parentList.startIndex() + offset;
  }

  @Override
  public final int endIndex() {
    // The end is one past the last element, so the range is startIndex() to startIndex() + length.
    return parentList.startIndex() + offset + length;
  }

  @Override
  public final BaseImmutableList subList(int fromIndex, int toIndex) {
    IndexChecks.checkRangeBounds(fromIndex, toIndex, length);
    // The sublist is taken from the parent, so nested views don't stack; with offset 2, subList(0,
    // 2) becomes parent.subList(2, 4).
    return parentList.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final int size() {
    return length;
  }
}
