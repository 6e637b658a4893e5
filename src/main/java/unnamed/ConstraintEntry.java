package unnamed;

import java.util.HashMap;

/** One view's entry of a constraint set, as read from XML. */
public final class ConstraintEntry {
    public int viewId;
    public final ConstraintBlock layout = new ConstraintBlock();
    public final ConstraintBlock propertySet = new ConstraintBlock();
    public final ConstraintBlock transform = new ConstraintBlock();
    public final ConstraintBlock motion = new ConstraintBlock();
    public final HashMap customAttributes = new HashMap();

    /** One block of an entry's attributes, kept by attribute name. */
    public static final class ConstraintBlock {
        public final HashMap<String, String> values = new HashMap<>();
        public int barrierType;
        public boolean isGuideline;

        public void load(android.content.Context context, android.util.AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
        }
    }
}
