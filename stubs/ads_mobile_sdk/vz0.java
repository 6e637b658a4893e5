// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a message with a map of values.
package ads_mobile_sdk;

/** A message whose one field is a map of values; d reads it, e replaces it. */
public final class vz0 extends z11 {
    private z11.Fields<String, w9> values = new z11.Fields<>();

    public static z11.Fields<String, w9> d(vz0 message) {
        return message.values;
    }

    public static void e(vz0 message, z11.Fields<String, w9> values) {
        message.values = values;
    }

    @Override
    public z11 mutableCopy() {
        vz0 copy = (vz0) super.mutableCopy();
        copy.values = values.f();
        return copy;
    }
}
