/*
 * Protobuf-lite style message with a single shared default instance that is registered with
 * MessageBase when the class loads; the runtime reaches it only through dispatch.
 */
package unnamed;

public final class GeneratedMessageBase2 extends MessageBase {
   private static final GeneratedMessageBase2 defaultInstance;
   private int flags;
   private LiteMessage settings;
   private ProtoFieldList fields;
   private int value;

   // Answers the message runtime's requests: initialization state, schema, new instance, builder and default instance.
   @Override
   public final Object dispatch(int method) {
      // Requests are numbered from 1, so case 0 answers request 1. Request 2 and any value outside
      // 1..6 fall to the default and throw.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", "", ProtoDefaults2.verifier, ""};
         return new MessageSchemaInfo(defaultInstance, "", objects);
      case 3:
         return new GeneratedMessageBase2();
      case 4:
         return new DefaultInstanceProvider(defaultInstance);
      case 5:
         GeneratedMessageBase2 instance = defaultInstance;
         return instance;
      default:
         throw null;
      }
   }

   static {
      // The default instance is assigned before register is called; requests 3, 5 and 6 return or
      // wrap it.
      GeneratedMessageBase2 instance = new GeneratedMessageBase2();
      defaultInstance = instance;
      MessageBase.register(GeneratedMessageBase2.class, instance);
   }
}
