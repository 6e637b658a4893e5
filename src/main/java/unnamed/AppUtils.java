/*
 * Static helpers for unrelated jobs: building store links and view intents, turning a response
 * record into a WebView resource response, hashing, merging headers, binary search over sorted
 * primitive arrays, finding a tag-held owner up a view tree, mapping error codes and state numbers
 * to text, parsing a keyset and sizing card padding. buildOverlayIntent reuses
 * buildPlayDetailsUri; the other helpers stand alone, and none of them reads or writes the class's
 * static fields. The abstract hooks have no body here and must come from a subclass. The static
 * block fills the shared arrays, cache and feature list once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebResourceResponse;

import androidx.cardview.widget.CardView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import mic.app.gastosdiarios.R;

public abstract class AppUtils
{
    public static SharedState sharedState;
    public static final int[] EMPTY_INTS;
    public static final long[] EMPTY_LONGS;
    public static final Object[] EMPTY_OBJECTS;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final SparseCache sparseCache;
    public static final ApiFeature[] LOCATION_FEATURES;

    /**
     * Subclasses supply these size, read, write, seek, close, header, frame and decode hooks;
     * nothing in this class calls them.
     */
    public abstract long getSize();

    public abstract void onRead(final long p0, final jl0 p1, final ol0 p2, final CronetSource p3);

    public abstract void onWrite(final CronetSource p0, final long p1, final boolean p2, final boolean p3);

    public abstract void onSeek(final long p0, final SeekHandler p1);

    public abstract void onClose(final CloseHandler p0);

    public abstract void onHeader(final FileManager p0);

    public abstract void onFrame(final kl0 p0);

    public abstract CommonBase decodeChunk(final byte[] p0, final int p1);

    /**
     * The query holds id, then referrer, then the map's entries in iteration order. Map keys named
     * id or referrer are skipped, so neither can be duplicated or overridden. A null map adds
     * nothing, and appendQueryParameter encodes each key and value. Example: id "a.b", referrer
     * "x" and map {id: "z", k: "v"} give id=a.b&referrer=x&k=v.
     */
    public static Uri buildPlayDetailsUri(final Map<String, String> map, final String s, final String s2) {
        final Uri.Builder scheme = new Uri.Builder().scheme("https");
        final Uri.Builder authority = scheme.authority("play.google.com");
        final Uri.Builder path = authority.path("d");
        final Uri.Builder queryParameter = path.appendQueryParameter("id", s);
        queryParameter.appendQueryParameter("referrer", s2);
        if (map != null) {
            final Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                final Map.Entry<String, String> entry = iterator.next();
                final String s3 = entry.getKey();
                if (!s3.equals("id") && !s3.equals("referrer")) {
                    queryParameter.appendQueryParameter(s3, entry.getValue());
                }
            }
        }
        return queryParameter.build();
    }

    /**
     * Zero and positive values return silently; only a negative n hands the message s to
     * Errors.report.
     */
    public static void checkNonNegative(final String s, final long n) {
        if (n >= 0L) {
            return;
        }
        Errors.report(s);
    }

    /**
     * The interval is half-open, so isInRange(0.0, 0, 5) is true and isInRange(5.0, 0, 5) is
     * false.
     */
    public static boolean isInRange(final double n, final int n2, final int n3) {
        return n >= n2 && n < n3;
    }

    /**
     * Each long carries two float bit patterns, with the high 32 bits first. The first long gives
     * the left and top, and the second gives a width and height that are added to them. Example:
     * (10, 20) and (30, 40) give a rectangle from 10,20 to 40,60.
     */
    public static final FocusRect toRect(final long n, final long n2) {
        final float intBitsToFloat = Float.intBitsToFloat((int)(n >> 32));
        final float intBitsToFloat2 = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
        return new FocusRect(intBitsToFloat, intBitsToFloat2, intBitsToFloat + Float.intBitsToFloat((int)(n2 >> 32)), intBitsToFloat2 + Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL)));
    }

    /**
     * Field a becomes the status code, b the reason phrase, c the headers (passed through as is)
     * and d the optional body bytes; a null d gives a null data stream. Without a Content-Type
     * header the result keeps text/html and UTF-8.
     */
    public static final WebResourceResponse toWebResourceResponse(final ads_mobile_sdk.wa1 wa1) {
        final String b2 = wa1.b;
        final TreeMap b = wa1.c;
        final String s = (String)b.get("Content-Type");
        String str = "text/html";
        String upperCase = "UTF-8";
        if (s != null) {
            // The header is split on ";" into at most six parts. The first part becomes the MIME
            // type only if, once trimmed, it contains "/": "text/plain; charset=utf-8" yields
            // text/plain, while a bare "plain" keeps text/html.
            final List split = StringEscaper.split(s, new String[] { ";" }, 6);
            final String first = (String)ListUtils.first(split);
            String trim;
            if (first != null) {
                trim = StringEscaper.trim(first).toString();
            }
            else {
                trim = null;
            }
            if (trim != null && trim.contains("/")) {
                str = trim;
            }
            // find the "charset=" parameter of the content type
            final Iterator iterator = ListUtils.reversed(split).iterator();
            // Parts are scanned from the end, so when several charset parameters are present the
            // last one wins.
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!StringPrefixCheck.n0(StringEscaper.trim((String)next).toString(), "charset=", true));
            // The text after "=" is trimmed and upper-cased with Locale.ROOT, so "charset= utf-8"
            // becomes UTF-8; an empty value keeps the UTF-8 default.
            final String s2 = (String)next;
            if (s2 != null) {
                final String substringAfter = StringEscaper.trim(StringEscaper.substringAfter(s2, "=", s2)).toString();
                if (substringAfter != null) {
                    final String upperCase2 = substringAfter.toUpperCase(Locale.ROOT);
                    if (upperCase2.length() != 0) {
                        upperCase = upperCase2;
                    }
                }
            }
        }
        String s3;
        // WebResourceResponse requires a non-empty reason phrase, so a null or blank one is
        // replaced with OK.
        if (b2 != null && !StringEscaper.isBlank(b2)) {
            s3 = b2;
        }
        else {
            s3 = "OK";
        }
        InputStream inputStream = null;
        final ads_mobile_sdk.sa3 d = wa1.d;
        if (d != null) {
            inputStream = new ByteArrayInputStream(d.a);
        }
        return new WebResourceResponse(str, upperCase, wa1.a, s3, b, inputStream);
    }

    /**
     * BigInteger(1, ...) reads the digest as unsigned, and %064X pads it to 64 upper-case hex
     * digits, so leading zero bytes are kept. Any exception, including one from a null input,
     * makes the method return null.
     */
    public static final String sha256Hex(final String s) {
        try {
            return String.format(Locale.US, "%064X", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(s.getBytes(TextCharsets.charset))));
        }
        catch (Exception ex) {
            return null;
        }
    }

    public static final Throwable unwrapThrowable(final Throwable t) {
        return (t instanceof WrappedThrowable) ? ((WrappedThrowable)t).unwrap() : t;
    }

    /**
     * Names are lower-cased with Locale.ROOT, so "Accept" and "accept" share one entry. A repeated
     * name passes the stored value, ", " and the new value to StringUtils2.join and stores the
     * result under the same key.
     */
    public static final void addHeaderValue(final String s, final String s2, final TreeMap<String, String> treeMap) {
        final String lowerCase = s.toLowerCase(Locale.ROOT);
        final String s3 = treeMap.get(lowerCase);
        String value = s2;
        if (s3 != null) {
            value = StringUtils2.join(s3, ", ", s2);
        }
        treeMap.put(lowerCase, value);
    }

    /**
     * Only the first n elements are searched. The unsigned shift keeps the midpoint correct even
     * if i + n3 overflows. A hit returns some index holding the key, and a miss returns
     * ~insertionPoint. Example: [1, 3, 5] with n = 3 and key 4 moves i to 2, then n3 to 1, and
     * returns ~2 = -3.
     */
    public static final int binarySearchInts(final int n, final int n2, final int[] array) {
        int i = 0;
        int n3 = n - 1;
        while (i <= n3) {
            final int n4 = i + n3 >>> 1;
            final int n5 = array[n4];
            if (n5 < n2) {
                i = n4 + 1;
            }
            else {
                if (n5 <= n2) {
                    return n4;
                }
                n3 = n4 - 1;
            }
        }
        return ~i;
    }

    /**
     * Same search as binarySearchInts over the first n longs, with the array passed first and the
     * key last.
     */
    public static final int binarySearchLongs(final long[] array, final int n, final long n2) {
        int i = 0;
        int n3 = n - 1;
        while (i <= n3) {
            final int n4 = i + n3 >>> 1;
            final long n5 = array[n4];
            if (n5 < n2) {
                i = n4 + 1;
            }
            else {
                if (n5 <= n2) {
                    return n4;
                }
                n3 = n4 - 1;
            }
        }
        return ~i;
    }

    /**
     * Searches the whole array. A miss returns -(i + 1), which equals ~i: [10, 20] gives -1 for
     * key 5 and -3 for key 25.
     */
    public static final int binarySearchLongsFloor(final long[] array, final long n) {
        int i = 0;
        int n2 = array.length - 1;
        while (i <= n2) {
            final int n3 = i + n2 >>> 1;
            final long n4 = array[n3];
            if (n <= n4) {
                if (n >= n4) {
                    return n3;
                }
                n2 = n3 - 1;
            }
            else {
                i = n3 + 1;
            }
        }
        return -(i + 1);
    }

    /**
     * The start view is checked first, then each parent from CurrencyResolver.parentOf. The first
     * ShapeProvider found under the view_tree_view_model_store_owner tag is returned. The walk
     * ends with null at a null view or at a parent that is not a View.
     */
    public static final ShapeProvider findViewTreeOwner(View parentOf) {
        View view = parentOf;
        while (view != null) {
            final Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            final ShapeProvider owner = (tag instanceof ShapeProvider) ? ((ShapeProvider)tag) : null;
            if (owner != null) {
                return owner;
            }
            final ViewParent parentOf2 = CurrencyResolver.parentOf(view);
            if (parentOf2 instanceof View) {
                view = (View)parentOf2;
            }
            else {
                view = null;
            }
        }
        return null;
    }

    /**
     * A null context yields an empty string. Codes 7 and 9 share the lockout text, and any code
     * without a case is logged and gets the default message.
     */
    public static String biometricErrorMessage(final Context context, final int n) {
        if (context == null) {
            return "";
        }
        String s = null;
        switch (n) {
            case 12: {
                s = context.getString(R.string.fingerprint_error_hw_not_present);
                break;
            }
            case 11: {
                s = context.getString(R.string.fingerprint_error_no_fingerprints);
                break;
            }
            case 10: {
                s = context.getString(R.string.fingerprint_error_user_canceled);
                break;
            }
            case 9:
            case 7: {
                s = context.getString(R.string.fingerprint_error_lockout);
                break;
            }
            case 1: {
                s = context.getString(R.string.fingerprint_error_hw_not_available);
                break;
            }
            default: {
                Log.e("BiometricUtils", "Unknown error code: " + n);
                s = context.getString(R.string.default_error_msg);
                break;
            }
        }
        return s;
    }

    public static final ArrayWrapper wrapArray(final Object[] array) {
        return new ArrayWrapper(array);
    }

    public static CompleterFuture launchCollect(final CoroutineContextElement coroutineContextElement, final ValueConsumer consumer) {
        return CoroutineScopeFactory.launch(new CountryResolver2(8, coroutineContextElement, CoroutineStartMode.DEFAULT, consumer));
    }

    /**
     * One ExecuteTask receives the request, s, supplier2, a reference seeded with
     * ProtoDefaults2.defaults, and the callback. The callback's tag stays IntPrefs.class until
     * execute returns, then becomes NoValue.a. If execute throws, the exception goes to the
     * future's b.l instead of to the caller.
     */
    public static final ProtoDefaults2 executeWithCallback(final PendingPurchasesSettings request, final String s, final Executor executor, final Supplier2 supplier2) {
        final NoValue unit = NoValue.a;
        final java.util.concurrent.atomic.AtomicReference fragmentHost = new java.util.concurrent.atomic.AtomicReference(ProtoDefaults2.defaults);
        final ResponseCallback callback = new ResponseCallback();
        callback.cancellationHandler = new ThrowableHandler();
        final CompleterFuture future = callback.future = new CompleterFuture(callback);
        callback.tag = IntPrefs.class;
        try {
            executor.execute(new ExecuteTask(request, s, supplier2, fragmentHost, callback));
            callback.tag = unit;
        }
        catch (Exception ex) {
            future.b.l(ex);
        }
        return new ProtoDefaults2();
    }

    /**
     * The text is parsed with KeysetTextParser, turned into bytes, decoded as a KeysetMessage,
     * validated and converted to ApiSettings. A decoding failure becomes
     * GeneralSecurityException("invalid keyset"), which is not an IOException and so reaches the
     * caller. An IOException from reading the text is reported, and the method returns null.
     */
    public static ApiSettings parseKeyset(final String s) throws GeneralSecurityException {
        try {
            final byte[] bytes = new KeysetTextParser(new ByteArrayInputStream(s.getBytes(KeysetTextParser.charset))).parse().toBytes();
            try {
                final KeysetMessage keyset = KeysetMessage.parseFrom(bytes, ProtoRegistry.getDefault());
                ApiSettings.validate(keyset);
                return ApiSettings.fromKeyset(keyset);
            }
            catch (ProtoInputException t) {
                throw new GeneralSecurityException("invalid keyset");
            }
        }
        catch (IOException cause) {
            ErrorReporter2.report("Parse keyset failed");
            return null;
        }
    }

    /**
     * primary must be a RoundRectDrawable and secondary a CardView, or the casts throw. The
     * drawable is rebuilt and invalidated only when n or either card flag differs from its stored
     * e, f and g.
     */
    public static void updateCardPadding(final ExpenseUtils expenseUtils, final float n) {
        final RoundRectDrawable roundRectDrawable = (RoundRectDrawable)expenseUtils.primary;
        final CardView cardView = (CardView)expenseUtils.secondary;
        final boolean useCompatPadding = cardView.getUseCompatPadding();
        final boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (n != roundRectDrawable.e || roundRectDrawable.f != useCompatPadding || roundRectDrawable.g != preventCornerOverlap) {
            roundRectDrawable.e = n;
            roundRectDrawable.f = useCompatPadding;
            roundRectDrawable.g = preventCornerOverlap;
            roundRectDrawable.b(null);
            roundRectDrawable.invalidateSelf();
        }
        // Without compat padding all four values are zero. Otherwise e, now equal to n, gives
        // ceil(e) for the first and third arguments and ceil(1.5 × e) for the second and fourth;
        // each adds (1 − COS_OF_45_DEGREES) × a when corner overlap is prevented. Example: e = 4
        // with no overlap prevention gives (4, 6, 4, 6).
        if (!cardView.getUseCompatPadding()) {
            expenseUtils.setCardPadding(0, 0, 0, 0);
            return;
        }
        final RoundRectDrawable roundRectDrawable2 = (RoundRectDrawable)expenseUtils.primary;
        final float cornerRadius = roundRectDrawable2.e;
        final float shadowSize = roundRectDrawable2.a;
        float n3;
        if (cardView.getPreventCornerOverlap()) {
            n3 = (float)((1.0 - ArcDrawableBase.COS_OF_45_DEGREES) * shadowSize + cornerRadius);
        }
        else {
            final int inset = ArcDrawableBase.ZERO;
            n3 = cornerRadius;
        }
        final int ceil = (int)Math.ceil(n3);
        final int ceil2 = (int)Math.ceil(cardView.getPreventCornerOverlap() ? (float)((1.0 - ArcDrawableBase.COS_OF_45_DEGREES) * shadowSize + cornerRadius * 1.5f) : cornerRadius * 1.5f);
        expenseUtils.setCardPadding(ceil, ceil2, ceil, ceil2);
    }

    /**
     * Builds the same query as buildPlayDetailsUri but on the store/apps/details path, wrapped in
     * an ACTION_VIEW intent. setPackage limits which app can resolve the intent.
     */
    public static Intent buildStoreIntent(final Map<String, String> map, final String s, final String s2) {
        final Uri.Builder scheme = new Uri.Builder().scheme("https");
        final Uri.Builder authority = scheme.authority("play.google.com");
        final Uri.Builder path = authority.path("store/apps/details");
        final Uri.Builder queryParameter = path.appendQueryParameter("id", s);
        queryParameter.appendQueryParameter("referrer", s2);
        if (map != null) {
            final Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                final Map.Entry<String, String> entry = iterator.next();
                final String s3 = entry.getKey();
                if (!s3.equals("id") && !s3.equals("referrer")) {
                    queryParameter.appendQueryParameter(s3, entry.getValue());
                }
            }
        }
        final Uri build = queryParameter.build();
        final Intent intent = new Intent("android.intent.action.VIEW", build);
        intent.setPackage("com.android.vending");
        return intent;
    }

    /**
     * Values 0 through 8 map in order from NOT_STARTED to CANCELLED. Any other value goes to
     * Errors.report with an "Unknown state " message, and null is returned if that call comes
     * back.
     */
    public static String stateName(final int n) {
        switch (n) {
            case 0: {
                return "NOT_STARTED";
            }
            case 1: {
                return "STARTED";
            }
            case 2: {
                return "REDIRECT_RECEIVED";
            }
            case 3: {
                return "AWAITING_FOLLOW_REDIRECT";
            }
            case 4: {
                return "AWAITING_READ";
            }
            case 5: {
                return "READING";
            }
            case 6: {
                return "ERROR";
            }
            case 7: {
                return "COMPLETE";
            }
            case 8: {
                return "CANCELLED";
            }
            default: {
                Errors.report(ExceptionFactory.build(n, "Unknown state "));
                return null;
            }
        }
    }

    /**
     * s becomes the id and s2 the referrer. Every other map entry, catalog_token included, lands
     * in the URI, and catalog_token is also copied as an extra. overlay, callerId and
     * hsdp_caller_source are always set.
     */
    public static Intent buildOverlayIntent(final String s, final String s2, final String s3, final Map<String, String> map) {
        final Intent intent = new Intent("android.intent.action.VIEW", buildPlayDetailsUri(map, s, s2));
        intent.setPackage("com.android.vending");
        intent.putExtra("overlay", true);
        intent.putExtra("callerId", s3);
        if (map != null) {
            final String s4 = map.get("catalog_token");
            if (s4 != null) {
                intent.putExtra("catalog_token", s4);
            }
        }
        intent.putExtra("hsdp_caller_source", "hpoa");
        return intent;
    }

    static {
        // Zero-length arrays are created once and held in public static fields for shared use.
        EMPTY_INTS = new int[0];
        EMPTY_LONGS = new long[0];
        EMPTY_OBJECTS = new Object[0];
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        sparseCache = new SparseCache(20);
        // Each entry pairs a feature name with a long; get_current_location has 2 and every other
        // entry has 1.
        LOCATION_FEATURES = new ApiFeature[] {
            new ApiFeature("name_ulr_private", 1L),
            new ApiFeature("name_sleep_segment_request", 1L),
            new ApiFeature("get_last_activity_feature_id", 1L),
            new ApiFeature("support_context_feature_id", 1L),
            new ApiFeature("get_current_location", 2L),
            new ApiFeature("get_last_location_with_request", 1L),
            new ApiFeature("set_mock_mode_with_callback", 1L),
            new ApiFeature("set_mock_location_with_callback", 1L),
            new ApiFeature("inject_location_with_callback", 1L),
            new ApiFeature("location_updates_with_callback", 1L),
            new ApiFeature("use_safe_parcelable_in_intents", 1L),
            new ApiFeature("flp_debug_updates", 1L),
            new ApiFeature("google_location_accuracy_enabled", 1L),
            new ApiFeature("geofences_with_callback", 1L),
            new ApiFeature("location_enabled", 1L)
        };
    }
}
