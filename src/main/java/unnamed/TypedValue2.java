/*
 * Value object with an int kind and an optional label; KIND_2 to KIND_8 are shared instances made
 * by ofKind with no label. Two values are equal only when their kinds match, and labels are
 * compared only when IntPrefs.ordinalOf(kind) is 0. toString is delegated to ObjectMethods.
 */
package unnamed;

import java.util.Arrays;

public final class TypedValue2 {
    public static final TypedValue2 KIND_2 = ofKind(2);
    public static final TypedValue2 KIND_3 = ofKind(3);
    public static final TypedValue2 KIND_4 = ofKind(4);
    public static final TypedValue2 KIND_5 = ofKind(5);
    public static final TypedValue2 KIND_6 = ofKind(6);
    public static final TypedValue2 KIND_7 = ofKind(7);
    public static final TypedValue2 KIND_8 = ofKind(8);
    public int kind;
    public String label;

    public static TypedValue2 ofKind(int kind) {
        TypedValue2 wireTypedValue = new TypedValue2();
        wireTypedValue.kind = kind;
        return wireTypedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof TypedValue2)) {
            return false;
        }
        TypedValue2 wireTypedValue = (TypedValue2) obj;
        if (this.kind != wireTypedValue.kind) {
            return false;
        }
        // Ordinal 0 compares labels and treats two nulls as equal. Ordinals 1 to 7 are equal
        // whatever the label. Any other ordinal makes a distinct object unequal.
        switch (IntPrefs.ordinalOf(this.kind)) {
            case 0:
                String label = this.label;
                String otherLabel = wireTypedValue.label;
                return label == otherLabel || (label != null && label.equals(otherLabel));
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the boxed kind together with the label through Arrays.hashCode.
        Object[] values = new Object[2];
        int kind = this.kind;
        String label = this.label;
        values[0] = IntPrefs.boxed(kind);
        values[1] = label;
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        return ObjectMethods.INSTANCE.describe(this, false);
    }
}
