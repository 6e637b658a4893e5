package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray<j53> priorityByValue;
    public static final HashMap<j53, Integer> valueByPriority;

    static {
        priorityByValue = new SparseArray<>();
        valueByPriority = new HashMap<>();
        valueByPriority.put(j53.DEFAULT, 0);
        valueByPriority.put(j53.VERY_LOW, 1);
        valueByPriority.put(j53.HIGHEST, 2);

        for (j53 priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(j53 priority) {
        Integer value = valueByPriority.get(priority);

        if (value == null) {
            ValueErrors.report(priority, "PriorityMapping is missing known Priority value ");
            return 0;
        }

        return value;
    }

    public static j53 fromValue(int value) {
        j53 result = priorityByValue.get(value);

        if (result == null) {
            Errors.fail(ExceptionFactory.message(value, "Unknown Priority for value "));
            return null;
        }

        return result;
    }
}
