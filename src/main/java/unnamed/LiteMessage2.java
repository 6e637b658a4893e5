/*
 * A protobuf-lite style message with three fields and a default instance registered at class load.
 * dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class LiteMessage2 extends LiteMessageBase {
   private static final LiteMessage2 DEFAULT_INSTANCE = new LiteMessage2();
   private int version;
   private int mode;
   private ProtoMessageLite2 settings;

    static {
        LiteMessageBase.registerDefaultInstance(LiteMessage2.class, DEFAULT_INSTANCE);
      }

   @Override
   public final Object dynamicMethod(int i) {
      // The argument is shifted down by one. 1 returns byte 1, 3 returns schema info, 4 a new
      // message, 5 a builder and 6 the default instance. 2 and any other value throw
      // NullPointerException via throw null.
      switch(i - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"", "", FileChecks.verifier, ""};
         return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new LiteMessage2();
      case 4:
         return new LiteMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
