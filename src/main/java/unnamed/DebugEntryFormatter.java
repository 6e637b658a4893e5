/*
 * Acts as a one-argument function with two modes, fixed by the constructor used. Mode 0 sets a
 * SemanticsState's active flag from the debug flag and a supplier. Mode 1 turns a map entry into a
 * "key = value" line and replaces overlong debug strings with a notice.
 */
package unnamed;

import java.util.Map;

public final class DebugEntryFormatter extends LambdaBase implements Invokable {
    public final Object source;
    public final boolean debugEnabled;
    public final int mode;

    public DebugEntryFormatter(boolean debugEnabled, Supplier2 supplier) {
        super(1);
        this.mode = 0;
        this.debugEnabled = debugEnabled;
        this.source = supplier;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean value;
        final int i = this.mode;
        boolean enabled = this.debugEnabled;
        Object target = this.source;
        switch (i) {
            case 0:
                SemanticsState state = (SemanticsState) obj;
                // The supplier is called only when debugEnabled is false; active ends up true only
                // if debug is off and the supplier returns true.
                if (!enabled && ((Boolean) ((Supplier2) target).invoke()).booleanValue()) {
                    value = true;
                } else {
                    value = false;
                }
                // Bit 16384 is set in dirtyFlags only when active actually changes, so repeated
                // calls with the same result leave the flags alone.
                if (state.active != value) {
                    state.dirtyFlags |= 16384;
                    state.active = value;
                }
                return UnitResult.INSTANCE;
            default:
                Map.Entry entry = (Map.Entry) obj;
                ads_mobile_sdk.qm0 debugSource = (ads_mobile_sdk.qm0) target;
                if (debugSource.f.Y0() && enabled) {
                    String str = (String) entry.getValue();
                    // Example: a 501-character value becomes the notice, while a 500-character one
                    // is shown in full; the value must be a String or null here, or the cast
                    // throws.
                    if (str != null && str.length() > 500) {
                        return entry.getKey()
                                + " = [Debug dialog string omitted from screen due to length limit. Please use the Share option or Copy button to retrieve it.]";
                    }
                }
                Object key = entry.getKey();
                return key + " = " + entry.getValue();
        }
    }

    public DebugEntryFormatter(ads_mobile_sdk.qm0 debugSource, boolean debugEnabled) {
        super(1);
        this.mode = 1;
        this.source = debugSource;
        this.debugEnabled = debugEnabled;
    }
}
