package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Number and matrix helpers (3x3 matrices in column-major order, as the colour spaces use them),
 * mapping font files, and the default delay that runs timed actions on a shared scheduler.
 */
public final class MathUtils {
    private static final MathUtils DEFAULT_DELAY = new MathUtils();
    private static ScheduledExecutorService scheduler;

    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** The colour space as an RGB one. */
    public static ColorSpace toRgb(ColorSpace colorSpace) {
        return colorSpace;
    }

    public static float[] multiply3x3(float[] a, float[] b) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] = a[row] * b[col * 3] + a[3 + row] * b[col * 3 + 1] + a[6 + row] * b[col * 3 + 2];
            }
        }
        return r;
    }

    public static float[] inverse3x3(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float A = e * i - f * h;
        float B = f * g - d * i;
        float C = d * h - e * g;
        float det = a * A + b * B + c * C;
        float[] r = new float[9];
        r[0] = A / det;
        r[1] = B / det;
        r[2] = C / det;
        r[3] = (c * h - b * i) / det;
        r[4] = (a * i - c * g) / det;
        r[5] = (b * g - a * h) / det;
        r[6] = (b * f - c * e) / det;
        r[7] = (c * d - a * f) / det;
        r[8] = (a * e - b * d) / det;
        return r;
    }

    /** The adaptation from the source white point to the destination one through the cone matrix. */
    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhite, float[] dstWhite) {
        float[] srcLms = multiply3x3Vector(matrix, srcWhite);
        float[] dstLms = multiply3x3Vector(matrix, dstWhite);
        float[] scale = {
            dstLms[0] / srcLms[0], 0.0f, 0.0f,
            0.0f, dstLms[1] / srcLms[1], 0.0f,
            0.0f, 0.0f, dstLms[2] / srcLms[2]
        };
        return multiply3x3(inverse3x3(matrix), multiply3x3(scale, matrix));
    }

    private static float[] multiply3x3Vector(float[] m, float[] v) {
        return new float[] {
            m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
            m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
            m[2] * v[0] + m[5] * v[1] + m[8] * v[2]
        };
    }

    /** The file mapped read-only, or null when it cannot be opened. */
    public static MappedByteBuffer openFileBuffer(Context context, Uri uri) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The delay of a coroutine context: the shared default one. */
    public static MathUtils delayOf(CoroutineContextElement context) {
        return DEFAULT_DELAY;
    }

    /** Runs the action after timeMillis; disposing the handle cancels it. */
    public Disposable invokeOnTimeout(long timeMillis, Runnable action, CoroutineContextElement context) {
        ScheduledExecutorService executor;
        synchronized (MathUtils.class) {
            if (scheduler == null) {
                scheduler = Executors.newSingleThreadScheduledExecutor();
            }
            executor = scheduler;
        }
        ScheduledFuture<?> future = executor.schedule(action, timeMillis, TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }
}
