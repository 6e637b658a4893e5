/*
 * Thin subclass that passes a GeneratedMessageLite straight to the SavedStateBase constructor.
 */
package unnamed;

public final class WrappedMetadataList extends SavedStateBase {
  public WrappedMetadataList(GeneratedMessageLite message) { super(message); }
}
