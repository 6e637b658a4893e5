package unnamed;

import android.content.res.AssetFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * The base of compiled patterns (SerializablePattern), and static helpers: reading a response
 * body or a result pipe into bytes or text, the "not modified" network response, lazy values, and
 * corner radii packed in one long (x in the high 32 bits, y in the low 32, as float bits).
 */
public class ResponseDecoder {
    /** The node filter that matches every node; the same marker as ReflectionHelper.ALL. */
    public static final NodeFilterArg ALL = ReflectionHelper.ALL;

    public ResponseDecoder(boolean unused) {
    }

    public static boolean isEqual(long radius, long other) {
        return radius == other;
    }

    /** "CornerRadius.circular(2.0)" or "CornerRadius.elliptical(2.0, 3.0)". */
    public static String format(long radius) {
        float x = Float.intBitsToFloat((int) (radius >> 32));
        float y = Float.intBitsToFloat((int) (radius & 0xffffffffL));
        if (x == y) {
            return "CornerRadius.circular(" + oneDecimal(x) + ")";
        }
        return "CornerRadius.elliptical(" + oneDecimal(x) + ", " + oneDecimal(y) + ")";
    }

    private static String oneDecimal(float value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }

    public static Lazy lazy(Object mode, Function0 initializer) {
        LazyThreadSafetyMode threadMode = mode instanceof LazyThreadSafetyMode
                ? (LazyThreadSafetyMode) mode
                : LazyThreadSafetyMode.valueOf(((Enum) mode).name());
        return LazyKt.lazy(threadMode, initializer);
    }

    /** A 304 answer: the cached body (if any) with the new headers. */
    public static ResponseBody notModified(ServerRequest request, List headers) {
        ResponseData entry = request.cacheEntry;
        if (entry == null) {
            return new ResponseBody(304, null, true, headers);
        }
        return new ResponseBody(304, entry.data, true, headers);
    }

    /** Reads the whole body; contentLength (or -1 when unknown) only sizes the first buffer. */
    public static byte[] readBytes(InputStream content, int contentLength, HttpResult pool) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(contentLength > 0 ? contentLength : 1024);
        byte[] buffer = new byte[1024];
        try {
            int count;
            while ((count = content.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            content.close();
        }
        return out.toByteArray();
    }

    /** The UTF-8 text of a result pipe, at most limit bytes (0 or less: no limit). */
    public static String readString(AssetFileDescriptor descriptor, int limit, boolean closeAfter) throws IOException {
        InputStream in = descriptor.createInputStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                if (limit > 0 && out.size() > limit) {
                    throw new IOException("Result exceeds " + limit + " bytes");
                }
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            if (closeAfter) {
                in.close();
            }
        }
    }

    /** The UTF-8 text of a result pipe. */
    public static String decode(AssetFileDescriptor descriptor, Object context, boolean closeAfter)
            throws IOException, DecodeException {
        return readString(descriptor, 0, true);
    }
}
