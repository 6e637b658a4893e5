/*
 * Pads screens so their content stays clear of the system bars. The activity entry points turn off
 * decor fitting and then pad the root content view by the bars and the keyboard, consuming the
 * insets. The view entry points add the bar insets to one view's own padding, always on the left
 * and right and on top and bottom as asked. The rest is sRGB and L* tone math that turns a channel
 * into linear light or a tone into a grey.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps the screens clear of the system bars. The activity forms draw edge to edge and pad
 * their content by the bars; the view forms pad one view by the insets that reach it, on the
 * sides named. Also the colour math of the tone (L*) scale.
 */
public final class WindowInsetsHelper {
    /**
     * Rows map linear sRGB to CIE XYZ; the middle row gives luminance Y.
     */
    public static final float[][] xyzMatrix = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    private WindowInsetsHelper() {
    }

    private static void padActivity(Activity activity) {
        // With decor fitting off, content draws behind the bars, so the padding below is what
        // keeps it visible.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        View content = activity.findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            // The keyboard is merged in with the bars, so an open keyboard raises the bottom
            // padding to its own height.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // Consuming the insets keeps the children from padding themselves a second time.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    private static void padView(View target, final boolean top, final boolean bottom) {
        if (target == null) {
            return;
        }
        // The base padding is read once, before any inset pass, so each pass adds the bars to the
        // base instead of piling up; start and end hold the top and bottom padding.
        final int left = target.getPaddingLeft();
        final int start = target.getPaddingTop();
        final int right = target.getPaddingRight();
        final int end = target.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(target, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // With a base left padding of 16 and a left bar of 24, left becomes 40; when top is
            // false, the top padding stays at its base.
            view.setPadding(left + bars.left, start + (top ? bars.top : 0), right + bars.right, end + (bottom ? bars.bottom : 0));
            // The insets are passed on unconsumed, so other views still receive them.
            return insets;
        });
        // Asking for a new pass makes the listener run even if the insets were already dispatched.
        ViewCompat.requestApplyInsets(target);
    }

    /**
     * Each activity entry point here calls padActivity and nothing else.
     */
    public static void applyInsets(Activity activity) {
        padActivity(activity);
    }

    public static void apply(Activity activity) {
        padActivity(activity);
    }

    public static void applyToWindow(Activity activity) {
        padActivity(activity);
    }

    public static void applyWindowInsets(Activity activity) {
        padActivity(activity);
    }

    public static void setupSystemBars(Activity activity) {
        padActivity(activity);
    }

    /**
     * The view entry points pad all four sides; padBottomInset and safeApplyBottomInsets leave out
     * the top, and safeApplyTopInsets leaves out the bottom.
     */
    public static void applyInsets(View view) {
        padView(view, true, true);
    }

    public static void applyInsetsPadding(View view) {
        padView(view, true, true);
    }

    public static void padSystemInsets(View view) {
        padView(view, true, true);
    }

    public static void applyPadding(View view) {
        padView(view, true, true);
    }

    public static void applyToView(View view) {
        padView(view, true, true);
    }

    public static void addInsetsListener(View view) {
        padView(view, true, true);
    }

    public static void enableEdgeToEdge(View view) {
        padView(view, true, true);
    }

    public static void padBottomInset(View view) {
        padView(view, false, true);
    }

    public static void safeApplyBottomInsets(View view) {
        padView(view, false, true);
    }

    public static void safeApplyTopInsets(View view) {
        padView(view, true, false);
    }

    /** An sRGB channel (0-255) in linear light, on a 0-100 scale. */
    public static float linearize(int channel) {
        float normalized = channel / 255f;
        // Channel 10 gives 0.0392, which is under 0.04045 and so is divided by 12.92 to 0.0030,
        // returned as 0.30; channel 255 gives 100.
        double linear = normalized <= 0.04045f ? normalized / 12.92 : Math.pow((normalized + 0.055) / 1.055, 2.4);
        return (float) (linear * 100.0);
    }

    /** The grey of tone lstar. */
    public static int colorFromLstar(float lstar) {
        double fy = (lstar + 16.0) / 116.0;
        // This inverts the L* curve, with the CIE kappa constant below the threshold of 8. L* 50
        // gives fy 0.569 and Y 0.184.
        double y = lstar > 8.0 ? fy * fy * fy : lstar / 903.2962962962963;
        // Y is gamma-encoded as one sRGB channel, so Y 0.184 encodes to about 0.466.
        double component = y <= 0.0031308 ? y * 12.92 : 1.055 * Math.pow(y, 1.0 / 2.4) - 0.055;
        // The clamp turns a tone above 100 into 255 and a negative tone into 0; 0.466 times 255
        // rounds to 119, the grey of L* 50.
        int value = (int) Math.round(Math.max(0.0, Math.min(1.0, component)) * 255.0);
        return Color.rgb(value, value, value);
    }
}
