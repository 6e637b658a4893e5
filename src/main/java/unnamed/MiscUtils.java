/*
 * Static helpers that share only public static constants. They convert collections to arrays with
 * growth and trimming, copy streams, check the device state and whether it is an emulator, and
 * decide ad eligibility and a render mode from config and flags. Others validate and name location
 * priorities, log with a "cn_" tag, pack float bits into longs, hash strings, merge coroutine
 * contexts and round progression ends. The class is abstract and declares onError and onResult, so
 * subclasses receive either a failure or a MetadataRepo result.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class MiscUtils {

    public static ContextHelper sharedCache;

    /**
     * Returned for empty input, so callers share one zero-length array instead of getting a new
     * one each time.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public static final ContextHelper DEFAULT_STATUS = new ContextHelper(12, null, null, null);

    public static final IndexedTask NO_OP_EXECUTOR = new IndexedTask(13);

    /**
     * Each feature pairs a name with its own numeric id: 1, 2 and 3.
     */
    public static final ApiFeature ACCOUNT_CAPABILITY_API =
            new ApiFeature("account_capability_api", 1L);
    public static final ApiFeature GOOGLE_AUTH_SERVICE_ACCOUNTS =
            new ApiFeature("google_auth_service_accounts", 2L);
    public static final ApiFeature GOOGLE_AUTH_SERVICE_TOKEN =
            new ApiFeature("google_auth_service_token", 3L);

    /**
     * Sizes the array from size() but trusts the iterator. If the iterator yields more elements,
     * the array grows; if fewer, it is trimmed, so the result length equals the number of elements
     * actually iterated.
     */
    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        if (size == 0)
            return EMPTY_ARRAY;
        Iterator it = collection.iterator();
        if (! it.hasNext())
            return EMPTY_ARRAY;
        Object[] array = new Object[size];
        int i = 0;
        while (true) {
            array[i++] = it.next();
            if (i >= array.length) {
                if (! it.hasNext())
                    return array;

                // Grows by about 1.5 times: with i = 4 this gives (12 + 1) >>> 1 = 6. If the sum
                // overflows to a value no larger than i, the capacity is clamped to 2147483645,
                // and an OutOfMemoryError is thrown once i has reached that value.
                int cap = (i * 3) + 1 >>> 1;
                if (cap <= i) {
                    cap = 2147483645;
                    if (i >= 2147483645)
                        throw new OutOfMemoryError();
                }

                array = java.util.Arrays.copyOf(array, cap);
            } else if (! it.hasNext()) {
                // Trims when the iterator ends early: a size of 5 with only 3 elements returns a
                // length-3 array.
                return java.util.Arrays.copyOf(array, i);
            }
        }
    }

    /**
     * Checks the first expectedSize entries, reports only the first null index through
     * Assertions.reportNull, and stops there; elements must hold at least expectedSize entries.
     */
    public static void checkNonNullArgs(int expectedSize, Object[] elements) {
        for (int i = 0; i < expectedSize; i++) {
            if (elements[i] == null) {
                Assertions.reportNull(ExceptionFactory.indexMessage(i, "at index "));
                break;
            }
        }
    }

    /**
     * Copies in 4096-byte chunks until read returns -1. The output is never closed here; the input
     * is closed only when autoClose is set, and then even if copying throws.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream,
                                  boolean autoClose) throws IOException {
        try {
            var streamThreshold = 4096;
            var buffer = new byte[streamThreshold];

            while (true) {
                var n = inputStream.read(buffer);
                if (n != -1) {
                    outputStream.write(buffer, 0, n);
                    continue;
                }
                break;
            }
        } finally {
            if (autoClose) {
                inputStream.close();
            }
        }
    }

    /**
     * Copies in 8192-byte chunks until read returns a negative count; neither stream is closed.
     */
    public static void drainInto(InputStream input, ByteArrayOutputStream output) throws IOException {
        int bytesRead;
        byte[] buffer = new byte[8192];

        // Loop through input stream and get the bytes read there
        while ((bytesRead = input.read(buffer)) >= 0) {
            output.write(buffer, 0, bytesRead);
        }
    }

    public static final IndexedArray cloneArray(IndexedArray array) {
        // The clone's length comes from createEmpty, and it is filled index by index from the
        // source, so the source needs at least that many entries.
        IndexedArray clone = array.createEmpty();
        int size = clone.size();
        for (int i = 0; i < size; i++) {
            clone.set(i, array.get(i));
        }
        return clone;
    }

    public static boolean isEmulator() {
        // From API 31 the check uses the FINGERPRINT and HARDWARE strings; older versions check
        // only whether DEVICE starts with "generic".
        if (Build.VERSION.SDK_INT >= 31) {
            return Build.FINGERPRINT.contains("generic")
                    || Build.FINGERPRINT.contains("emulator")
                    || Build.HARDWARE.contains("ranchu");
        } else {
            return Build.DEVICE.startsWith("generic");
        }
    }

    /**
     * Returns false if any of the three system services or the process list is unavailable. If
     * this app's pid is found, it returns true when the screen is not interactive, the keyguard is
     * locked, or the process is not in the foreground.
     */
    public static boolean isDeviceInactive(Context context) {
        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
        if (keyguardManager == null) {
            return false;
        }
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        if (powerManager == null) {
            return false;
        }
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (android.os.Process.myPid() == process.pid) {
                return !powerManager.isInteractive() || keyguardManager.isKeyguardLocked() || process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // A process that is missing from the running list counts as inactive.
        return true;
    }

    /**
     * Requires config.J to be non-null. When the flag, which defaults to true, and config.A0 both
     * hold, the data must have a non-empty "slots" array in which at least one slot has a
     * non-empty "ads" array. After that the format ordinal decides: ordinal 3 needs data, ordinal
     * 5 needs data or both a banner-capable multi-format source and a non-null str, and any other
     * ordinal needs str.
     */
    public static final boolean isAdEligible(ads_mobile_sdk.ma3 format, ads_mobile_sdk.l2 config, AdFormatSource source, FlagProvider flags) {
        ads_mobile_sdk.of1 response = config.J;
        if (response == null) {
            return false;
        }
        String str = response.a;
        JsonObjectValue data = response.d;
        if ((Boolean) flags.getFlag("gads:pc:enable_sra_empty_slots_validation", Boolean.TRUE, ads_mobile_sdk.is.a) && config.A0) {

            if (data == null) {
                return false;
            }

            JsonArrayValue slots = ads_mobile_sdk.pv1.e(data, "slots");
            if (slots == null || (Object) slots instanceof Collection && ((Collection) (Object) slots).isEmpty()) {
                return false;
            }

            ArrayList items = slots.items;
            int i = 0;
            int j = items.size();
            JsonArrayValue ads;

            // at least one slot has to carry ads
            do {
                if (i >= j) {
                    return false;
                }

                Object obj = items.get(i);
                i++;

                JsonValue slot = (JsonValue) obj;
                ads = ads_mobile_sdk.pv1.e(slot.asObject(), "ads");
            } while ((ads == null) || (ads.items.size() <= 0));

        }

        int ordinal = format.ordinal();
        if (ordinal != 3) {

            if (ordinal != 5) {

                if (str == null) {
                    return false;
                }

            }
            else {

                int i = source instanceof MultiFormatSource && ((MultiFormatSource) source).getFormats().contains(AdFormat.BANNER) ? 1 : 0;

                // With null data, a multi-format source that includes BANNER and a non-null str
                // still passes, while null data without BANNER fails.
                if (data == null && (i == 0 || str == null)) {
                    return false;
                }

            }

        }
        else if (data == null) {
            return false;
        }

        return true;
    }

    /**
     * Walks config.b0 in order. An entry containing "RecursiveRenderer" returns 2 only if the
     * "pubid" value read from config.c is non-empty; otherwise the scan moves on. Any other entry
     * returns 1 if isAdEligible holds, and that check does not depend on the entry. The method
     * returns 3 when the list is empty or nothing matched.
     */
    public static final int resolveRenderMode(ads_mobile_sdk.ma3 format, ads_mobile_sdk.l2 config, AdFormatSource source, FlagProvider flags) {

        for (Object str : config.b0) {
            if ((StringUtils.contains((String) str, "RecursiveRenderer", false))) {

                if (!((ads_mobile_sdk.pv1.a(config.c, "pubid", "").length() > 0)))
                    continue;
                return 2;
            }

            if (isAdEligible(format, config, source, flags)) {
                return 1;
            }

        }
        return 3;
    }

    public static ads_mobile_sdk.h2 fromValue(int i) {
        // Looks the value up in the h2.c map. An unknown value throws a checked Exception through
        // sneakyThrow, even though the method declares none.
        ads_mobile_sdk.h2 h2 = ads_mobile_sdk.h2.c.get(i);
        if ((h2 != null)) {
            return h2;
        } else {
            throw sneakyThrow(new Exception("Invalid value for " + "enum" + ' ' + MiscUtils.class.getName() + ": " + i));
        }
    }

    /**
     * Names the four priorities 100, 102, 104 and 105; any other value calls ErrorHelper.fail, and
     * null is returned if fail returns.
     */
    public static String priorityName(int priority) {
        return switch (priority) {
            case 102 -> "BALANCED_POWER_ACCURACY";
            case 100 -> "HIGH_ACCURACY";
            case 104 -> "LOW_POWER";
            case 105 -> "PASSIVE";
            default -> {
                ErrorHelper.fail();
                yield null;
            }
        };
    }

    public static void checkPriority(int priority) {
        boolean valid = switch (priority) {
            case 100, 102, 104, 105 -> true;
            default -> false;
        };
        // Accepts the same four values as priorityName; any other value fails checkArgument with
        // the priority in the message.
        KeyCodeConverter.checkArgument(valid, "priority %d must be a Priority.PRIORITY_* constant", priority);
    }

    /**
     * Logging is skipped unless the unprefixed tag is loggable at DEBUG. A trailing Throwable is
     * handed to Log as the exception. Formatting happens only when some argument other than that
     * Throwable exists: ("x=%d", 5) is formatted, (msg, ex) logs msg as is, and (fmt, 5, ex)
     * formats with all the arguments.
     */
    public static void logDebug(String tag, String msg, Object... p) {
        if (!Log.isLoggable(tag, Log.DEBUG)) return;
        Throwable tr = null;
        if (p.length != 0 && p[p.length - 1] instanceof Throwable) {
            tr = (Throwable) p[p.length - 1];
        }
        if ((tr == null && p.length > 0) || p.length > 1) {
            msg = String.format(Locale.US, msg, p);
        }
        String fixedTag = "cn_" + tag;
        if (tr != null) {
            Log.d(fixedTag, msg, tr);
        } else {
            Log.d(fixedTag, msg);
        }
    }

    /**
     * Works the same way as logDebug, but at the VERBOSE level.
     */
    public static void logVerbose(String tag, String msg, Object... p) {
        if (!Log.isLoggable(tag, Log.VERBOSE)) return;
        Throwable tr = null;
        if (p.length != 0 && p[p.length - 1] instanceof Throwable) {
            tr = (Throwable) p[p.length - 1];
        }
        if ((tr == null && p.length > 0) || p.length > 1) {
            msg = String.format(Locale.US, msg, p);
        }
        String fixedTag = "cn_".concat(tag);
        if (tr != null) {
            Log.v(fixedTag, msg, tr);
        } else {
            Log.v(fixedTag, msg);
        }
    }

    public static final float highBitsToFloat(long packedValue) {
        // Reads the upper 32 bits of the long as a float's raw bits.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    /**
     * Sums the element hashes, with null counting as 0 and overflow wrapping. The double ~ leaves
     * the value unchanged, and the sum does not depend on iteration order.
     */
    public static int computeSetHash(Set set) {
        int hashCode = 0;
        for (Object element : set) {
            hashCode = ~~(hashCode + (element != null ? element.hashCode() : 0));
        }
        return hashCode;
    }

    public static final long packFloatBits(long packedValue, float f) {
        // Masking to 32 bits stops sign extension from setting the upper half. The float's bits
        // are ORed in, so the low word of packedValue is assumed to be zero.
        return packedValue | (Float.floatToRawIntBits(f) & 0xFFFFFFFFL);
    }

    public static final long toPackedFloat(int i) {
        // 4294967296 is 1 << 32, so the high word is 1 and the low word holds the float of i: i =
        // 2 gives 0x0000000140000000.
        return packFloatBits(4294967296L, i);
    }

    /**
     * Below 3, the size is checked as non-negative and the capacity is i + 1. Otherwise it is
     * ceil(i / 0.75), so i entries fit under the default load factor without resizing (6 gives 8),
     * and from 2^30 upward it is Integer.MAX_VALUE.
     */
    public static HashSet newHashSetWithExpectedSize(int i) {
        int capacity;
        if (i < 3) {
            ArgChecks.checkNonNegative(i, "expectedSize");
            capacity = i + 1;
        } else {
            capacity = i < 1073741824 ? (int) Math.ceil(i / 0.75d) : Integer.MAX_VALUE;
        }
        return new HashSet<>(capacity);
    }

    /**
     * Trims the string, lowercases it with Locale.ROOT, encodes it as UTF-8, takes its SHA-256
     * digest and joins the digest bytes with no separator through ByteFormatter; any failure is
     * rethrown unchecked.
     */
    public static String hashString(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            String trimmed = StringEscaper.trim(str).toString();
            Locale locale = Locale.ROOT;
            String lowerCase = trimmed.toLowerCase(locale);
            byte[] bytes = lowerCase.getBytes(TextCharsets.UTF_8);
            byte[] digestBytes = digest.digest(bytes);
            return ArrayUtils.joinToString(digestBytes, "", new ByteFormatter(21, (byte) 0), 30);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final CoroutineContextElement resolveContext(PropertyOwnerHolder owner, CoroutineContextElement coroutineContext) {
        // Merges the owner's context with the given one, then adds the default dispatcher unless
        // the merged context already is it or has an element under InterceptorKeys.KEY.
        CoroutineContextElement merged = mergeContexts(owner.getContext(), coroutineContext, true);
        DispatcherKey dispatcher = DefaultContexts.defaultConfig;
        return merged != dispatcher && merged.get(InterceptorKeys.KEY) == null ? merged.plus(dispatcher) : merged;
    }

    /**
     * Runs a ContextFolder(14) fold over each context to get a Boolean; if both are false, the
     * result is a plain plus. Otherwise the first context is folded through ContextMergeFolder,
     * which shares ref, so whatever is stored in ref.value is what gets appended at the end. When
     * the second context's test was true, ref.value is first refolded with ContextFolder(15).
     */
    public static final CoroutineContextElement mergeContexts(CoroutineContextElement coroutineContext, CoroutineContextElement coroutineContext2, boolean z) {
        Boolean boolean1 = Boolean.FALSE;
        boolean plus = ((Boolean) coroutineContext.fold(boolean1, new ContextFolder(14))).booleanValue();
        boolean folder1 = ((Boolean) coroutineContext2.fold(boolean1, new ContextFolder(14))).booleanValue();
        if (!plus && !folder1) {
            return coroutineContext.plus(coroutineContext2);
        }
        ValueRef ref = new ValueRef(0);
        ref.value = coroutineContext2;
        ContextMergeFolder folder = new ContextMergeFolder(ref, z);
        EmptyContext empty = EmptyContext.INSTANCE;
        CoroutineContextElement merged = (CoroutineContextElement) coroutineContext.fold(empty, folder);
        if (folder1) {
            ref.value = ((CoroutineContextElement) ref.value).fold(empty, new ContextFolder(15));
        }
        return merged.plus((CoroutineContextElement) ref.value);
    }

    /**
     * Returns the last value reached from start toward end by step, with remainders normalised to
     * be non-negative. For start 0, end 10, step 3: endMod 1, startMod 0, diff 1, so the result is
     * 9. For start 10, end 1, step -3: absStep 3, startMod 1, endMod 1, diff 0, so the result is
     * 1. An empty range returns end, and a zero step calls Errors.illegalArgument.
     */
    public static final int roundToStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endRem = end % step;
                int endMod = endRem < 0 ? endRem + step : endRem;
                int startRem = start % step;
                int diff = (endMod - (startRem < 0 ? startRem + step : startRem)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
        } else {
            if (step >= 0) {
                Errors.illegalArgument("Step is zero.");
                return 0;
            }
            if (start > end) {
                int absStep = -step;
                int startRem = start % absStep;
                int startMod = startRem < 0 ? startRem + absStep : startRem;
                int endRem = end % absStep;
                int diff = (startMod - (endRem < 0 ? endRem + absStep : endRem)) % absStep;
                return (diff < 0 ? diff + absStep : diff) + end;
            }
        }
        return end;
    }

    public static final byte[] readBytes(InputStream inputStream) throws IOException {
        // The initial buffer is the larger of 8192 and available(); the stream is left open.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        drainInto(inputStream, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return byteArray;
    }

    /**
     * Fills objArr when it is large enough, otherwise allocates an array of the same component
     * type. A mismatch between size and what the iterator yields is handled as in toObjectArray.
     * For empty input, objArr[0] is set to null when objArr has room.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] objArr) {
        int size = collection.size();
        int i = 0;
        if (size == 0) {
            if (objArr.length > 0) {
                objArr[0] = null;
                return objArr;
            }
        } else {
            Iterator it = collection.iterator();
            if (it.hasNext()) {
                Object[] target = size <= objArr.length ? objArr : (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
                while (true) {
                    int next = i + 1;
                    target[i] = it.next();
                    if (next >= target.length) {
                        if (!it.hasNext()) {
                            return target;
                        }
                        int newCapacity = ((next * 3) + 1) >>> 1;
                        if (newCapacity <= next) {
                            newCapacity = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        target = Arrays.copyOf(target, newCapacity);
                    } else if (!it.hasNext()) {
                        if (target == objArr) {
                            // With an objArr of length 5 and 3 elements, the result is [a, b, c,
                            // null, old value].
                            objArr[next] = null;
                            return objArr;
                        }
                        // An array that was grown or newly allocated is trimmed to the element
                        // count.
                        return Arrays.copyOf(target, next);
                    }
                    i = next;
                }
            }
            if (objArr.length > 0) {
                objArr[0] = null;
            }
        }
        return objArr;
    }

    /**
     * Acts only when frameCoroutine is a StackFrame and the context holds UndispatchedMarker.KEY.
     * It walks caller frames upward and stops at the first ResumableCoroutine, at a null caller,
     * or at a StackFrameBoundary, which yields null. The starting frame itself is never returned,
     * and a frame that is found gets saveContext with the context and obj.
     */
    public static final ResumableCoroutine findSuspendedFrame(SuspendContinuation frameCoroutine, CoroutineContextElement coroutineContext, Object obj) {
        ResumableCoroutine coroutine;
        if ((frameCoroutine instanceof StackFrame) && coroutineContext.get(UndispatchedMarker.KEY) != null) {
            StackFrame frame = (StackFrame) frameCoroutine;
            do {
                if (frame instanceof StackFrameBoundary) {
                    frame = null;
                    break;
                }
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
            } while (!(frame instanceof ResumableCoroutine));
            coroutine = (ResumableCoroutine) frame;
            if (coroutine != null) {
                coroutine.saveContext(coroutineContext, obj);
            }
        } else {
            coroutine = null;
        }
        return coroutine;
    }

    public abstract void onError(Throwable th);

    public abstract void onResult(androidx.emoji2.text.MetadataRepo result);

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the checked throwable escapes undeclared; it never returns, and
        // the RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
