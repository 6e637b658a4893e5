/*
 * Holds a comment's fields, each filled from JSON through @JsonField. The clone and set overrides
 * delegate to MessageBase and cast the result back to Comment, so copies keep this type.
 */
package unnamed;

import java.util.List;

/**
 * A comment resource whose fields are mapped from JSON.
 */
public final class Comment extends MessageBase
{

  @JsonField
  private String action;

  @JsonField
  private String assigneeEmailAddress;

  @JsonField
  private CommentAuthor author;

  @JsonField
  private String content;

  @JsonField
  private DateTimeValue createdTime;

  @JsonField
  private Boolean deleted;

  @JsonField
  private String htmlContent;

  @JsonField
  private String id;

  @JsonField
  private String kind;

  @JsonField
  private List<String> mentionedEmailAddresses;

  @JsonField
  private DateTimeValue modifiedTime;

  @Override
  public final DataRecord cloneData() {
    return (Comment) super.cloneMessage();
  }

  @Override
  public final void setData(Object value, String fieldName) {
    super.set(value, fieldName);
  }

  @Override
  public final Object clone() {
    return (Comment) super.cloneMessage();
  }

  @Override
  public final MessageBase cloneMessage() {
    return (Comment) super.cloneMessage();
  }

  /**
   * Unlike setData, this returns the same instance so that calls can be chained.
   */
  @Override
  public final MessageBase set(Object value, String fieldName) {
    super.set(value, fieldName);
    return this;
  }

}
