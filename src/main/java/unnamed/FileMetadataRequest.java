/*
 * Holds JSON-mapped request fields (due time, content-change behavior, lock flag, message,
 * reviewer emails) on top of MessageBase. Both setters delegate to the base set, and every copy
 * path casts the base copy back to FileMetadataRequest.
 */
package unnamed;

import java.util.List;

/** Model definition for FileMetadataRequest. */
public final class FileMetadataRequest extends MessageBase {

  @JsonKey2
  private String dueTime;

  @JsonKey2
  private String fileContentChangeBehavior;

  @JsonKey2
  private Boolean lockFile;

  @JsonKey2
  private String message;

  @JsonKey2
  private List<String> reviewerEmails;

  @Override
  public final MapHolder castSelf() {
    return (FileMetadataRequest) super.copy();
  }

  @Override
  public final void put(Object value, String fieldName) {
    super.set(value, fieldName);
  }

  /**
   * Unlike put, set returns this, so calls can be chained.
   */
  @Override
  public final MessageBase set(Object value, String fieldName) {
    super.set(value, fieldName);
    return this;
  }

  @Override
  public final Object clone() {
    return (FileMetadataRequest) super.copy();
  }

  @Override
  public final MessageBase copy() {
    return (FileMetadataRequest) super.copy();
  }

}
