// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a message with strings and numbers.
package ads_mobile_sdk;

import java.util.ArrayList;

/** A message with a list of strings (b adds one) and a list of numbers (d adds one). */
public final class hv1 extends z11 {
    private ArrayList<String> strings = new ArrayList<>();
    private ArrayList<Integer> numbers = new ArrayList<>();

    public void b(String value) {
        strings.add(value);
    }

    public static void d(hv1 message, int value) {
        message.numbers.add(value);
    }

    @Override
    public z11 mutableCopy() {
        hv1 copy = (hv1) super.mutableCopy();
        copy.strings = new ArrayList<>(strings);
        copy.numbers = new ArrayList<>(numbers);
        return copy;
    }
}
