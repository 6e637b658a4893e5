package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import java.util.function.IntPredicate;

/**
 * The handle of a registered analytics listener. Also holds two shared constants: the enum
 * verifier that accepts every number, and the segment factory of weak keys (none is made here).
 * instance gives window bounds before Android 9: the display's size.
 */
public final class MessageFieldNames implements WindowMetricsProvider {
    public static final IntPredicate VALIDATOR = ProtoDefaults2.verifier;
    public static final SegmentFactory WEAK = null;
    public static final MessageFieldNames instance = new MessageFieldNames();

    @Override
    public Rect windowBounds(Activity activity) {
        Rect bounds = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
        return bounds;
    }
}
