/*
 * Append-only typed lists of int-keyed values: each add writes key and value at the count slot of
 * its pair, then advances the count, growing both arrays of the pair together.
 */
package unnamed;

import java.util.Arrays;

// Parallel key/value arrays per value type; each pair doubles in size when full.
public final class ValueArrayStore {
    /**
     * Each count is the number of filled slots and the index of the next write; the arrays must be
     * non-null with length at least 1 before the first add, because doubling a zero length stays
     * zero.
     */
    public int floatCount;
    public int[] floatKeys;
    public float[] floatValues;

    public int intCount;
    public int[] intKeys;
    public int[] intValues;

    public int stringCount;
    public int[] stringKeys;
    public String[] stringValues;

    public int boolCount;
    public int[] boolKeys;
    public boolean[] boolValues;

    public final void addFloat(int key, float value) {
        // Example: length 4 with count 4 copies both arrays to length 8, then writes at index 4
        // and the count becomes 5. A repeated key is appended again, not replaced.
        if (floatCount >= floatKeys.length) {
            floatKeys = Arrays.copyOf(floatKeys, floatKeys.length * 2);
            floatValues = Arrays.copyOf(floatValues, floatValues.length * 2);
        }
        floatKeys[floatCount] = key;
        floatValues[floatCount++] = value;
    }

    public final void addInt(int key, int value) {
        if (intCount >= intKeys.length) {
            intKeys = Arrays.copyOf(intKeys, intKeys.length * 2);
            intValues = Arrays.copyOf(intValues, intValues.length * 2);
        }
        intKeys[intCount] = key;
        intValues[intCount++] = value;
    }

    public final void addString(int key, String value) {
        if (stringCount >= stringKeys.length) {
            stringKeys = Arrays.copyOf(stringKeys, stringKeys.length * 2);
            stringValues = Arrays.copyOf(stringValues, stringValues.length * 2);
        }
        stringKeys[stringCount] = key;
        stringValues[stringCount++] = value;
    }

    public final void addBoolean(int key, boolean value) {
        if (boolCount >= boolKeys.length) {
            boolKeys = Arrays.copyOf(boolKeys, boolKeys.length * 2);
            boolValues = Arrays.copyOf(boolValues, boolValues.length * 2);
        }
        boolKeys[boolCount] = key;
        boolValues[boolCount++] = value;
    }
}
