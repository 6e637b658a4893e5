/*
 * Empty metadata list with one shared instance, EMPTY: size is always zero, getItem and getValue
 * throw IndexOutOfBoundsException for any index, and indexOf returns null for every entry.
 */
package unnamed;

public final class EmptyMetadataList extends LogTarget {
  public static final EmptyMetadataList EMPTY = new EmptyMetadataList();

  @Override
  public final int size() {
    return 0;
  }
  
  @Override
  public final MetadataEntry getItem(int i) {
    throw new IndexOutOfBoundsException("cannot read from empty metadata");
  }
  
  @Override
  public final Object getValue(int i) {
    throw new IndexOutOfBoundsException("cannot read from empty metadata");
  }
  
  @Override
  public final Object indexOf(MetadataEntry metadataEntry) {
    return null;
  }
}
