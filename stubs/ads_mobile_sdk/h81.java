// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a message with a map of pending events.
package ads_mobile_sdk;

/** A message whose one field is a map of pending events; e reads it, i replaces it. */
public final class h81 extends z11 {
    private z11.Fields<Object, Object> events = new z11.Fields<>();

    public static z11.Fields<Object, Object> e(h81 message) {
        return message.events;
    }

    public static void i(h81 message, z11.Fields<Object, Object> events) {
        message.events = events;
    }

    @Override
    public z11 mutableCopy() {
        h81 copy = (h81) super.mutableCopy();
        copy.events = events.f();
        return copy;
    }
}
