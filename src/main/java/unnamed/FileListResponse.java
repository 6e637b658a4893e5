/*
 * Reflection-mapped response holding a page of files, a next page token, a kind and an
 * incomplete-search flag. Its copy and set overrides narrow their return types to this class.
 */
package unnamed;

import java.util.List;

public final class FileListResponse extends MessageBase {

  // Fields are read and written by name through reflection.
  @ApiField
  private String kind;
  @ApiField
  private String nextPageToken;
  @ApiField
  private Boolean incompleteSearch;
  @ApiField
  private List<DriveFile> files;

  static {
    // Registers the element type of the files list when this class is first initialized.
    DataRegistry.register(DriveFile.class);
  }

  @Override
  public final DataMap copyAs() {
    return (FileListResponse) super.copy();
  }

  @Override
  public final void setValue(Object object, String string) {
    super.set(object, string);
  }

  @Override
  public final Object clone() {
    return (FileListResponse) super.copy();
  }

  @Override
  public final MessageBase copy() {
    return (FileListResponse) super.copy();
  }

  @Override
  public final MessageBase set(Object object, String string) {
    // Returning this lets calls be chained; setValue makes the same write but returns nothing.
    super.set(object, string);
    return this;
  }

  public final List<DriveFile> getFiles() {
    return files;
  }
}
