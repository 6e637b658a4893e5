package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/** A constraint set read from XML: its entries by view id. */
public final class ConstraintSetDef {
    public final HashMap<Integer, ConstraintEntry> constraints = new HashMap<>();

    /** Reads a Constraint (or, with override, a ConstraintOverride) tag's id and layout attributes. */
    public static ConstraintEntry parseOverride(Context context, AttributeSet attrs, boolean override) {
        ConstraintEntry entry = new ConstraintEntry();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("id".equals(name)) {
                entry.viewId = attrs.getAttributeResourceValue(i, -1);
            } else {
                entry.layout.values.put(name, attrs.getAttributeValue(i));
            }
        }
        if (override) {
            entry.propertySet.values.put("override", "true");
        }
        return entry;
    }
}
