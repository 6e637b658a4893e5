/*
 * Static helpers for unrelated jobs share one abstract class, which also declares abstract hooks
 * for subclasses. Some helpers convert values into and out of Bundles. Some check indices and
 * build their error messages. Some compute node bounds by climbing coordinate parents. Another
 * merges layout widgets into orientation groups, another rebuilds a file from chunk rows in
 * SQLite, and getHttpFlags loads flags once under lock and caches them in httpFlags and
 * httpFlagsVersion.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The class is abstract, so only subclasses can be created; the static helpers are called without
 * any instance.
 */
public abstract class CronetHelper {

    /**
     * Held by getHttpFlags for its whole check-and-load, so httpFlagsVersion and httpFlags are
     * read and written together.
     */
    public static final Object lock = new Object();

    public static final ObjectPool pool = new ObjectPool(5);

    public static final float[] lookupTable = new float[91];

    public static String httpFlagsVersion;

    public static HttpFlags httpFlags;

    /**
     * These operations have no body here; each concrete subclass defines how they behave.
     */
    abstract public boolean compareAndSetValue(Slot slot, Object current, Object newValue);

    abstract public Owner createHandle(Waiter waiter);

    abstract public void setMode(int mode);

    abstract public QueueNode createNode(Waiter waiter);

    abstract public boolean compareAndSetOwner(Waiter waiter, Owner current, Owner newValue);

    abstract public boolean compareAndSetNext(Slot slot, QueueNode current, QueueNode newValue);

    abstract public void setBlockingThread(QueueNode node, Thread newValue);

    abstract public void attachNode(QueueNode node, QueueNode newNext);

    abstract public int computeEncodedSize(byte[] url, int index, int count);

    /**
     * Declared to throw ProtoInputException, so callers must handle a decode failure.
     */
    abstract public String decodeUtf8(byte[] bytes, int start, int count) throws ProtoInputException;

    abstract public int encodeUtf8(String url,  byte[] buffer, int index, int length);

    public static void checkElementsNotNull(int count, Object[] array) {
        // Only the first null is reported: break ends the scan even if the call returns. The
        // capacity length + 9 fits the digits of i plus the 9 characters of "at index ".
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                int length = String.valueOf(i).length();
                Exceptions.nullPointer(MessageBuilder.append(i, "at index ", new StringBuilder(length + 9)));
                break;
            }
        }
    }

    public static String[] toStringArray(DefaultsHolder defaultsHolder) {
        // The argument must really be an ObservedSet whose items are Strings, or the cast fails or
        // toArray throws ArrayStoreException; toArray sizes the result to the collection.
        return (String[]) ((Collection) ((ObservedSet) defaultsHolder).items).toArray(new String[0]);
    }

    public static final ObservedSet createObservedSet(String text) {
        return new ObservedSet(StringSets.of(text));
    }

    public static Object getBundleValue(Bundle extras, String key, Class type, Object defaultValue) {
        Object obj = extras.get(key);

        // The default is used only when the key is absent or mapped to null; a value of the wrong
        // type gives null, not the default.
        if (obj == null) {
            return defaultValue;
        }

        // isAssignableFrom accepts subclasses: with type Number, a stored Long is returned
        // unchanged.
        if (type.isAssignableFrom(obj.getClass())) {
            return obj;
        }

        Errors.reportError(StringConcat.concat(StringConcat.concatAll("Invalid conditional user property field type. '", key, "' expected [", type.getCanonicalName(), "] but was ["), obj.getClass().getCanonicalName(), "]"));
        return null;
    }

    public static void putBundleValue(Bundle bundle, Object d) {
        // Double and Long keep their Bundle types under "value"; anything else, such as Integer 5,
        // is stored as the string "5". A null d fails on toString.
        if (d instanceof Double) {
            bundle.putDouble("value", ((Double) d).doubleValue());
        } else if (d instanceof Long) {
            bundle.putLong("value", ((Long) d).longValue());
        } else {
            bundle.putString("value", d.toString());
        }
    }

    public static final ScaledDensity createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        float density = context.getResources().getDisplayMetrics().density;
        FontScaler converter = FontScalers.forScale(fontScale);
        // When FontScalers has no converter for this font scale, a LinearFontScaler is built from
        // the same scale.
        return new ScaledDensity(density, fontScale, converter == null ? new LinearFontScaler(fontScale) : converter);
    }

    /**
     * Looks up the rules stored for {@code key} and returns the lower-cased value of the first rule
     * whose include patterns match {@code value} and whose exclude patterns do not, or "" if none does.
     */
    public static String resolveMapping(ads_mobile_sdk.en config, String value, String key) {
        Map map = config.y();
        // The key is lower-cased before lookup, so callers may pass any case.
        ads_mobile_sdk.zc ruleSet = (ads_mobile_sdk.zc) map.get(key.toLowerCase(Locale.ROOT));
        if (ruleSet != null) {
            rules:
            for (ads_mobile_sdk.uc rule : ruleSet.v$1()) {
                List includes = rule.x();
                // A rule with no include patterns can never match, so it is skipped.
                if (includes.isEmpty()) {
                    continue;
                }
                for (String include : (List<String>) includes) {
                    // Each pattern is compiled anew on every call, and an invalid regex throws
                    // PatternSyntaxException out of this method.
                    Pattern pattern = Pattern.compile(include);
                    // matches() needs the whole lower-cased value to match, not a substring.
                    if (pattern.matcher(value.toLowerCase(Locale.ROOT)).matches()) {
                        ReadOnlyList excludes = rule.w();
                        if (!excludes.isEmpty()) {
                            for (String exclude : (Iterable<String>) excludes) {
                                Pattern excludePattern = Pattern.compile(exclude);
                                if (excludePattern.matcher(value.toLowerCase(Locale.ROOT)).matches()) {
                                    // One matching exclude rejects the whole rule and moves on to
                                    // the next rule, not the next include. Example: include
                                    // "foo.*", exclude "foobar", value "FooBar" becomes "foobar",
                                    // which matches both, so the rule is skipped.
                                    continue rules;
                                }
                            }
                        }
                        return rule.v().toLowerCase(Locale.ROOT);
                    }
                }
            }
        }
        return "";
    }

    public static String instance(int amount, int total, String label) {
        // Builds only the message text for a bound that already failed. For a non-negative amount
        // it assumes amount exceeds total. A negative total reports a warning and returns null.
        if (amount < 0) {
            return LenientFormatter.format("%s (%s) must not be negative", label, Integer.valueOf(amount));
        } else if (total >= 0) {
            return LenientFormatter.format("%s (%s) must not be greater than size (%s)", label, Integer.valueOf(amount), Integer.valueOf(total));
        } else {
            Errors.reportWarning(Messages.messageFor(total, "negative size: "));
            return null;
        }
    }

    public static void checkFromToIndex(int index, int size, int length) {
        // The arguments are start, end and size: start must be at least 0, end at least start, and
        // end at most length.
        if (index >= 0 && size >= index && size <= length) {
            return;
        }
        // The messages are chosen in order: start out of range, then end out of range, then end
        // below start. Example: start 2, end 1, length 5 gives "end index (1) must not be less
        // than start index (2)".
        if (index < 0 || index > length) {
            throw new IndexOutOfBoundsException(instance(index, length, "start index"));
        } else if (size < 0 || size > length) {
            throw new IndexOutOfBoundsException(instance(size, length, "end index"));
        } else {
            throw new IndexOutOfBoundsException(LenientFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(size), Integer.valueOf(index)));
        }
    }

    public static void checkIndex(int index, int length) {
        if (index >= 0 && index < length) {
            return;
        }
        String s;
        if (index >= 0) {
            if (length >= 0) {
                // Example: index 5 with length 5 fails the range test and throws "index (5) must
                // be less than size (5)".
                s = LenientFormatter.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(length));
            } else {
                Errors.reportWarning(Messages.messageFor(length, "negative size: "));
                return;
            }
        } else {
            s = LenientFormatter.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(s);
    }

    public static final Bounds boundsInParent(Coordinates coordinates) {
        Coordinates parent = coordinates.getParentCoordinates();
        if (parent != null) {
            return parent.boundingBoxOf(coordinates, true);
        }
        // Without a parent the node's own size is used, with int width in the high 32 bits and int
        // height in the low 32 bits. Example: a size of (100 << 32) | 50 gives Bounds(0, 0, 100,
        // 50).
        return new Bounds(0.0F, 0.0F, (int) (coordinates.getSize() >> 32), (int) (coordinates.getSize() & 0xffffffffL));
    }

    public static final Bounds boundsInWindow(Coordinates coordinates, boolean clipBounds) {
        Coordinates root = findRoot(coordinates);
        // The root size is unpacked the same way, giving the limits used for clamping.
        float rootWidth = (int) (root.getSize() >> 32);
        float rootHeight = (int) (root.getSize() & 0xffffffffL);
        Bounds bounds = root.boundingBoxOf(coordinates, clipBounds);

        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        // Clipping clamps each edge into the root's area. Example: left -10 becomes 0, and right
        // 120 in a root 100 wide becomes 100.
        if (clipBounds) {
            if (left < 0.0F) {
                left = 0.0F;
            }
            if (left > rootWidth) {
                left = rootWidth;
            }
            if (top < 0.0F) {
                top = 0.0F;
            }
            if (top > rootHeight) {
                top = rootHeight;
            }
            if (right < 0.0F) {
                right = 0.0F;
            }
            if (right > rootWidth) {
                right = rootWidth;
            }
            if (bottom < 0.0F) {
                bottom = 0.0F;
            }
            if (bottom > rootHeight) {
                bottom = rootHeight;
            }
        }
        // A box with no width or height returns ZERO at once, before any window mapping.
        if (left == right || top == bottom) {
            return Bounds.ZERO;
        }

        // Offsets are packed as the raw float bits of x in the high and y in the low 32 bits.
        long topLeft = root.toWindow((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        long topRight = root.toWindow((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        long bottomRight = root.toWindow((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        long bottomLeft = root.toWindow((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);

        // Each corner is mapped on its own, and the minimum and maximum of the four mapped points
        // give an axis-aligned box that holds them all, whatever the mapping does to their order.
        float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32));
        float topRightX = Float.intBitsToFloat((int) (topRight >> 32));
        float bottomLeftX = Float.intBitsToFloat((int) (bottomLeft >> 32));
        float bottomRightX = Float.intBitsToFloat((int) (bottomRight >> 32));
        float minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)));
        float maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)));

        float topLeftY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float topRightY = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        float bottomLeftY = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        float bottomRightY = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        float minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)));
        float maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)));

        return new Bounds(minX, minY, maxX, maxY);
    }

    public static final Bounds nodeBounds(NodeOwner owner, boolean useRootBounds, boolean clipBounds) {
        // A node that is not attached has no coordinates, so ZERO is returned.
        if (!owner.node.isAttached) {
            return Bounds.ZERO;
        }
        if (!useRootBounds) {
            // Without root bounds, the box is measured against the topmost coordinates that
            // findRoot reaches from this layer.
            NodeLayer layer = ParcelWriter.requireCoordinator(owner, 8);
            return findRoot(layer).boundingBoxOf(layer, clipBounds);
        }
        return ParcelWriter.requireCoordinator(owner, 8).getRootBounds();
    }

    public static final Coordinates findRoot(Coordinates coordinates) {
        Coordinates root = coordinates;
        Coordinates parent = coordinates.getParentCoordinates();
        // Follows parents to the top of the chain; the loop ends at the first coordinates with no
        // parent.
        while (parent != null) {
            root = parent;
            parent = parent.getParentCoordinates();
        }
        NodeLayer layer;
        if (root instanceof NodeLayer) {
            layer = (NodeLayer) root;
        } else {
            layer = null;
        }
        if (layer == null) {
            return root;
        }
        // When the top is a NodeLayer, the walk continues up the wrappedBy links to the outermost
        // wrapper. Any other kind of root is returned as found.
        NodeLayer outer = layer.wrappedBy;
        while (outer != null) {
            layer = outer;
            outer = outer.wrappedBy;
        }
        return layer;
    }

    public static void migrateLegacyAttachment(Context context, SQLiteDatabase database, String name) throws IOException {
        File file = AttachmentFiles.getFile(context, name);
        // The temporary file is made in the target's own directory, next to the file it may
        // replace.
        File tempFile = File.createTempFile("legacy-", ".pending", file.getParentFile());
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            Errors.reportException(e);
            return;
        }
        try {
            // The running total of bytes written, checked after each chunk.
            long size = 0L;
            // Rows come back sorted by part, so the counter below can detect gaps;
            // try-with-resources closes the cursor and the stream before the data is hashed and
            // verified.
            try (Cursor cursor = database.rawQuery("SELECT part, data FROM attachment_chunks WHERE name=? ORDER BY part",
                    new String[]{name});
                 FileOutputStream stream = new FileOutputStream(tempFile)) {
                int part = 0;
                while (cursor.moveToNext()) {
                    // Parts must be numbered consecutively from 0 and carry data.
                    if (cursor.getInt(0) != part || cursor.isNull(1)) {
                        throw new IOException("Incomplete PDF: " + name);
                    }
                    byte[] blob = cursor.getBlob(1);
                    // The limit is 20971520 bytes, which is 20 × 1024 × 1024. It is checked before
                    // the chunk is written, so an oversized chunk never reaches the file. Example:
                    // parts 0, 1 and 3 fail at the third row, since 3 is not 2.
                    size += (long) blob.length;
                    if (size > 20971520L) {
                        throw new IOException("Invalid PDF size: " + name);
                    }
                    digest.update(blob);
                    stream.write(blob);
                    part++;
                }
                // No rows, or only empty blobs, leave size at 0 and are rejected.
                if (size == 0L) {
                    throw new IOException("Empty PDF: " + name);
                }
                // Forces the written bytes to disk before the file is checked.
                stream.getFD().sync();
            }
            // The hash covers the same bytes in the same order as the file, so verifyFile can
            // compare both the length and the hash.
            byte[] hash = digest.digest();
            AttachmentFiles.verifyFile(tempFile, size, hash);
            // An existing target is not overwritten; it is checked against the rebuilt content
            // instead.
            if (file.exists()) {
                AttachmentFiles.verifyFile(file, size, hash);
            } else {
                AttachmentFiles.moveFile(tempFile, file);
            }
        } finally {
            // Runs on every path after the digest was obtained, including thrown IOExceptions; the
            // result of delete is ignored.
            tempFile.delete();
        }
    }

    public static WidgetGroup findWidgetGroup(LayoutWidget widget, int orientation, ArrayList groups, WidgetGroup group) {
        int groupId;
        // Orientation 0 uses the horizontal group id and any other value uses the vertical one; -1
        // means no group yet.
        if (orientation == 0) {
            groupId = widget.horizontalGroup;
        } else {
            groupId = widget.verticalGroup;
        }
        // When the widget names a group other than the one passed in, that group is found in the
        // list. If one was passed in, it is moved into the found group and removed from the list,
        // and the found group is used. If no id matches, the passed group stays.
        if (groupId != -1 && (group == null || groupId != group.id)) {
            for (int index = 0; index < groups.size(); index++) {
                WidgetGroup candidate = (WidgetGroup) groups.get(index);
                if (candidate.id == groupId) {
                    if (group != null) {
                        group.moveTo(orientation, candidate);
                        groups.remove(group);
                    }
                    group = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            // The widget already belongs to the passed group, so nothing more is done.
            return group;
        }
        if (group == null) {
            // A helper widget with no group takes over the group id of its first child that has
            // one for this orientation.
            if (widget instanceof WidgetHelper) {
                WidgetHelper helper = (WidgetHelper) widget;
                int childGroupId = -1;
                for (int index = 0; index < helper.childCount; index++) {
                    LayoutWidget child = helper.children[index];
                    if (orientation == 0 && child.horizontalGroup != -1) {
                        childGroupId = child.horizontalGroup;
                        break;
                    }
                    if (orientation == 1 && child.verticalGroup != -1) {
                        childGroupId = child.verticalGroup;
                        break;
                    }
                }
                if (childGroupId != -1) {
                    for (int index = 0; index < groups.size(); index++) {
                        WidgetGroup candidate = (WidgetGroup) groups.get(index);
                        if (candidate.id == childGroupId) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                group = new WidgetGroup();
                group.widgets = new ArrayList<>();
                group.measureResults = null;
                group.moveToId = -1;
                // New ids come from the shared WidgetGroup.count counter, which each new group
                // increments.
                group.id = WidgetGroup.count++;
                group.orientation = orientation;
            }
            // The group chosen in this branch, whether found through a child or just created, is
            // appended to groups.
            groups.add(group);
        }
        ArrayList widgets = group.widgets;
        // A widget already in the group returns here, so its anchors are not walked again by this
        // call.
        if (widgets.contains(widget)) {
            return group;
        }
        widgets.add(widget);
        if (widget instanceof GuideWidget) {
            GuideWidget guide = (GuideWidget) widget;
            // A guide's anchor is walked in the crossing orientation: 0 becomes 1, and anything
            // else becomes 0.
            guide.anchor.collectDependents(guide.orientation == 0 ? 1 : 0, group, groups);
        }
        // The group id is stored on the widget before its anchors are walked, and the center
        // anchor is walked for both orientations.
        int id = group.id;
        if (orientation == 0) {
            widget.horizontalGroup = id;
            widget.left.collectDependents(orientation, group, groups);
            widget.right.collectDependents(orientation, group, groups);
        } else {
            widget.verticalGroup = id;
            widget.top.collectDependents(orientation, group, groups);
            widget.baseline.collectDependents(orientation, group, groups);
            widget.bottom.collectDependents(orientation, group, groups);
        }
        widget.center.collectDependents(orientation, group, groups);
        return group;
    }

    public static final long dragPosition(DragEventHolder holder) {
        DragEvent event = (DragEvent) holder.event;
        float x = event.getX();
        float y = event.getY();
        // Packs the raw float bits of x in the high 32 bits and y in the low 32 bits, the same
        // layout used by boundsInWindow.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final void requestUpdate(OwnerNode node) {
        ParcelWriter.requireOwner(node).requestUpdate();
    }

    public static boolean isFromSource(MotionEvent event, int source) {
        // Every bit of source must be set in the event's source. Example: source 3 needs bits 1
        // and 2, so an event source of 1 gives false.
        return (event.getSource() & source) == source;
    }

    public static final ModifierChain onPositioned(ModifierChain modifier, Callback callback) {
        // The new element goes at the end of the existing chain.
        return modifier.then(new PositionedElement(callback));
    }

    public static boolean isAnyActive(int first, int second, int firstMode, int secondMode) {
        // Each side counts as active when its mode is 1 or 2, or its mode is 4 and its value is
        // not 2. Example: (first 2, mode 4) with second mode 0 gives false, while second mode 4
        // with second 0 gives true.
        return (firstMode == 1 || firstMode == 2 || (firstMode == 4 && first != 2))
                || (secondMode == 1 || secondMode == 2 || (secondMode == 4 && second != 2));
    }

    public static ArrayList createHistoryRecordBundles(ArrayList histEvents) {
        ArrayList result = new ArrayList<Bundle>();

        int count = histEvents.size();
        // One Bundle per record, in list order; an empty list gives an empty result.
        for (int i = 0; i < count; i++) {
            EventRecord record = (EventRecord) histEvents.get(i);

            Bundle bunldeEvent = new Bundle();
            bunldeEvent.putInt("event_type", record.eventType);
            bunldeEvent.putLong("event_timestamp", record.eventTimestamp);

            result.add(bunldeEvent);
        }
        return result;
    }

    abstract public void applyTypeface(Typeface typeface, boolean z);

    public static HttpFlags getHttpFlags(Context context, boolean isApi, boolean option) {
        HttpFlags flags;
        String version = "155.0.8059.16";

        // The whole check and load runs under lock, so concurrent first callers wait and only one
        // of them loads the flags.
        synchronized (lock) {
            String str = httpFlagsVersion;
            // Throws when httpFlagsVersion already holds a string other than this method's fixed
            // version.
            if (str != null && !version.equals(str)) {
                throw new IllegalStateException("getHttpFlags() called multiple times with different versions");
            }

            flags = httpFlags;
            // Once httpFlags is set, later calls return it and ignore their context, isApi and
            // option arguments.
            if (flags == null) {
                httpFlagsVersion = version;
                Tracing.beginSection("HttpFlagsLoader#getHttpFlags loading flags");
                try {
                    FlagsProto loaded = null;
                    // Missing manifest metadata counts as true, so flags are read unless the
                    // manifest turns them off.
                    boolean hasFlags = ParcelWriter.getMetaData(context).getBoolean("android.net.http.ReadHttpFlags", true);
                    if (hasFlags) {
                        try {
                            ApplicationInfo appInfo;
                            Tracing.beginSection("HttpFlagsLoader#getProviderApplicationInfo");
                            try {
                                ResolveInfo resolveInfo = context.getPackageManager().resolveService(new Intent("android.net.http.FLAGS_FILE_PROVIDER"), 1048576);
                                if (resolveInfo != null) {
                                    appInfo = resolveInfo.serviceInfo.applicationInfo;
                                } else {
                                    Log.i("cn_HttpFlagsLoader", "Unable to resolve the HTTP flags file provider package. This is expected if the host system is not set up to provide HTTP flags.");
                                    appInfo = null;
                                }
                            } finally {
                                Trace.endSection();
                            }
                            if (appInfo != null) {
                                Logging.logDebug("HttpFlagsLoader", "Found application exporting HTTP flags: %s", appInfo.packageName);
                                // The flags file is looked for at
                                // deviceProtectedDataDir/app_httpflags/flags.binarypb of the app
                                // that provides the service.
                                File file = new File(new File(new File(appInfo.deviceProtectedDataDir), "app_httpflags"), "flags.binarypb");
                                Logging.logDebug("HttpFlagsLoader", "HTTP flags file path: %s", file.getAbsolutePath());
                                Tracing.beginSection("HttpFlagsLoader#loadFlagsFile");
                                FlagsProto parsed;
                                try {
                                    try (FileInputStream in = new FileInputStream(file)) {
                                        parsed = FlagsProto.parseFrom(in);
                                    }
                                } catch (FileNotFoundException e) {
                                    Log.i("cn_HttpFlagsLoader", "HTTP flags file `" + file.getPath() + "` is missing. This is expected if HTTP flags functionality is currently disabled in the host system.");
                                    parsed = null;
                                } catch (IOException e2) {
                                    throw new RuntimeException("Unable to read HTTP flags file", e2);
                                } finally {
                                    Trace.endSection();
                                }
                                if (parsed != null) {
                                    if (Log.isLoggable("HttpFlagsLoader", 3)) {
                                        Logging.logDebug("HttpFlagsLoader", "Successfully loaded HTTP flags: %s", parsed);
                                    }
                                    loaded = parsed;
                                }
                            }
                        } catch (RuntimeException e3) {
                            // Any RuntimeException from resolving, reading or parsing ends here,
                            // and loaded stays null.
                            Log.i("cn_HttpFlagsLoader", "Unable to load HTTP flags file", e3);
                        }
                    } else {
                        Logging.logDebug("HttpFlagsLoader", "Not loading HTTP flags because they are disabled in the manifest");
                    }
                    // Fall back to empty flags when nothing could be loaded.
                    httpFlags = HttpFlags.create(loaded == null ? (FlagsProto) FlagsProto.newBuilder().build() : loaded, context.getPackageName(), option);
                    // When the loaded flags hold "Cronet_log_me", its string value is logged,
                    // tagged API or Impl from isApi.
                    FlagValue value = (FlagValue) Collections.unmodifiableMap(httpFlags.map).get("Cronet_log_me");
                    if (value != null) {
                        Log.i("cn_HttpFlagsLoader", "HTTP flags log line (" + (isApi ? "API" : "Impl") + "): " + value.getStringValue());
                    }
                    return httpFlags;
                } finally {
                    Trace.endSection();
                }
            }
        }
        return flags;
    }
}
