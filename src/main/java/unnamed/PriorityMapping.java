/*
 * Two-way lookup between EventPriority constants and integer codes, built once when the class
 * loads. The HashMap is filled first and the SparseArray is derived from its entries, so both
 * directions hold the same pairs.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray<EventPriority> priorityByValue;
    public static final HashMap<EventPriority, Integer> valueByPriority;

    static {
        priorityByValue = new SparseArray<>();
        valueByPriority = new HashMap<>();
        valueByPriority.put(EventPriority.DEFAULT, 0);
        valueByPriority.put(EventPriority.VERY_LOW, 1);
        valueByPriority.put(EventPriority.HIGHEST, 2);

        // HashMap key order is unspecified. SparseArray.append still handles keys that arrive out
        // of order by falling back to an ordinary insert.
        for (EventPriority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(EventPriority priority) {
        Integer value = valueByPriority.get(priority);

        // An unmapped priority is reported and mapped to 0, the same code DEFAULT uses.
        if (value == null) {
            ValueErrors.report(priority, "PriorityMapping is missing known Priority value ");
            return 0;
        }

        return value;
    }

    public static EventPriority fromValue(int value) {
        EventPriority result = priorityByValue.get(value);

        // An unknown code, for example 7, goes to Errors.fail; if that returns, null is returned.
        if (result == null) {
            Errors.fail(ExceptionFactory.message(value, "Unknown Priority for value "));
            return null;
        }

        return result;
    }
}
