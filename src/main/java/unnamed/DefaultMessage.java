/*
 * Protobuf-lite message that declares no fields of its own. The f method answers runtime requests
 * by code, and the static block registers the single shared default instance with
 * GeneratedMessageLite.
 */
package unnamed;

public final class DefaultMessage extends GeneratedMessageLite {
   private static final DefaultMessage defaultInstance = new DefaultMessage();

   @Override
   public final Object f(int request) {
      // The request is shifted down by one before matching, so request 3 reaches case 2 and
      // returns message info, while request 6 returns the shared default instance.
      switch(request - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         return new RawMessageInfo(defaultInstance, "", null);
      case 3:
         return new DefaultMessage();
      case 4:
         return new LiteMessageBuilder(defaultInstance);
      case 5:
         return defaultInstance;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(DefaultMessage.class, defaultInstance);
   }
}
