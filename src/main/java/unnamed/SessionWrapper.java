/*
 * Subclass that only passes its base object to the superclass constructor.
 */
package unnamed;

public final class SessionWrapper extends SavedStateBase {
   public SessionWrapper(ProtoLiteBase base) {
      super(base);
   }
}
