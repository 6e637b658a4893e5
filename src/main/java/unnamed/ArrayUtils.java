package unnamed;

import android.graphics.Matrix;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Array helpers of the compiled code: hash smearing, a range copy, joining bytes to text, turning
 * a 3x3 android Matrix into a 4x4 column-major float matrix, and the paragraph of a text line.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Spreads the bits of a hash code, so that hash tables indexed by low bits fill evenly. */
    public static int mix(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /** Copies source[start, end) to destination at destinationOffset. */
    public static int[] copyInto(int destinationOffset, int start, int end, int[] source, int[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /** Joins the bytes, each turned into text by the transform, with the separator between. */
    public static String joinToString(byte[] bytes, String separator, Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(transform.invoke(Byte.valueOf(bytes[i])));
        }
        return builder.toString();
    }

    public static void setFromMatrix(float[] dest, Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        dest[0] = v[Matrix.MSCALE_X];
        dest[1] = v[Matrix.MSKEW_Y];
        dest[2] = 0f;
        dest[3] = v[Matrix.MPERSP_0];
        dest[4] = v[Matrix.MSKEW_X];
        dest[5] = v[Matrix.MSCALE_Y];
        dest[6] = 0f;
        dest[7] = v[Matrix.MPERSP_1];
        dest[8] = 0f;
        dest[9] = 0f;
        dest[10] = 1f;
        dest[11] = 0f;
        dest[12] = v[Matrix.MTRANS_X];
        dest[13] = v[Matrix.MTRANS_Y];
        dest[14] = 0f;
        dest[15] = v[Matrix.MPERSP_2];
    }

    /** Index of the span whose line range [startLineIndex, endLineIndex) holds the line. */
    public static int findParagraphByLineIndex(int line, List spans) {
        int low = 0;
        int high = spans.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            LineSpan span = (LineSpan) spans.get(mid);
            if (span.startLineIndex > line) {
                high = mid - 1;
            } else if (span.endLineIndex <= line) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}
