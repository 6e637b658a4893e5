package unnamed;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Argument and index checks (handed on to Guava), task completion from a binder Status (handed on
 * to Play services), and the unpacking of a size packed in one long (width in the high 32 bits,
 * height in the low 32, as float bits).
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, String template, Object... args) {
        com.google.common.base.Preconditions.checkArgument(expression, template, args);
    }

    public static int checkElementIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    public static int checkPositionIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkPositionIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        com.google.common.base.Preconditions.checkPositionIndexes(start, end, size);
    }

    public static Object n(Object reference) {
        return com.google.common.base.Preconditions.checkNotNull(reference);
    }

    public static float widthOf(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize >> 32));
    }

    public static float heightOf(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
    }

    /** The height of a packed size. */
    public static float checkValue(long packedSize) {
        return heightOf(packedSize);
    }

    public static List wrap(ArrayList list) {
        return Collections.unmodifiableList(list);
    }

    /** Views that show no text of their own get the description as their tooltip. */
    public static void applyAccessibilityText(View view, CharSequence text) {
        TooltipCompat.setTooltipText(view, text);
    }

    public static void setResultOrException(Status status, Object result, TaskCompletionSource source) {
        TaskUtil.setResultOrApiException(status, result, source);
    }

    public static boolean trySetResultOrException(Status status, Object result, TaskCompletionSource source) {
        return TaskUtil.trySetResultOrApiException(status, result, source);
    }

    /**
     * The composable screen that PairInvoker restarts. No file of the program creates a
     * PairInvoker, so nothing reaches it; it is not rebuilt.
     */
    public static void show(Object state, Object model, Object screen, Object options, String label,
            Object callback, Object dataSource, int changed) {
        throw new UnsupportedOperationException("composable screen not part of this program");
    }
}
