/*
 * Shows a rewarded-ad offer dialog and runs a caller's action once access is granted, either by
 * full access, a stored per-operation grant, a time-limited unlock or an earned reward. The same
 * fields also serve other roles chosen by the constructor: flattening configuration flags (with
 * overrides merged in) into a name-keyed map, providing renderers for a host view under a lock,
 * traversing nodes into a bitmask result, and holding a validated creative/impression/owner
 * combination built by the static factory. In the dialog flow, showDialog builds the UI and
 * listeners around shared mutable holders, and showProgress starts a load guarded by a 30-second
 * timeout. showError and cancelTimeout react to the load, and finishRewarded closes the flow; a
 * load-generation counter makes callbacks from superseded loads do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.zip.Inflater;

import mic.app.gastosdiarios.R;

public final class RewardedAccess implements RenderProvider {
    /**
     * Process-wide switch, starting true; it turns false the first time constructing a
     * LegacyRenderer throws, and never back, so later createRenderer calls below API 29 go
     * straight to FallbackRenderer.
     */
    public static boolean useFallback = true;
    // These fields are shared by the different roles this class is constructed for.
    public Object store;
    /**
     * Holds the GridSpec source, the NodeBuffer reused by traverseNodes, the Activity behind the
     * dialog, or the impression type.
     */
    public Object activity;
    /**
     * Holds a snapshot token, the Context used for strings and preferences, the ComposeHostView,
     * the NodeVisitor, or the impression owner.
     */
    public Object host;
    /**
     * Re-entry guard: traverseNodes returns 0 and showDialog opens nothing while it is true;
     * showDialog sets it and finishRewarded clears it. The factory stores its boolean argument
     * here instead.
     */
    public boolean busy;
    /**
     * Monitor shared by createRenderer and release, so it must be non-null for them; otherwise it
     * holds a payload, the Collector, the SharedPreferences or the media-events owner.
     */
    public Object lock;

    /**
     * Flattens the snapshot's flags into a map keyed by flag name, then appends three reserved
     * token entries; the builder capacity of flag count plus 3 makes room for them.
     */
    public RewardedAccess(ConfigSnapshot snapshot, GridSpec source) {
        this.busy = false;
        ConfigSnapshot.getDefaultInstance().equals(snapshot);
        this.host = snapshot.getSnapshotToken();
        this.lock = snapshot.getPayload();
        int typeFlags = ImmutableCollection.TYPE_FLAGS;
        Object[] emptyArray = RegularImmutableSet.EMPTY_ARRAY;
        Logger3 builder = ImmutableMaps.create(snapshot.getFlagCount() + 3);
        for (ProtoFlag flag : (Iterable<ProtoFlag>) snapshot.getFlagList()) {
            int valueCase = flag.getValueCase();
            // The value case chooses the typed getter: 1 boolean, 2 double, 3 integer, 4 string, 5
            // bytes. A case above 5 falls through every branch and that flag is left out.
            int index = valueCase - 1;
            // A value case of 0 ends construction with a NullPointerException.
            if (valueCase == 0) {
                throw null;
            }
            if (index == 0) {
                builder.put(flag.getName(), flag.getBooleanValue());
            } else if (index == 1) {
                builder.put(flag.getName(), flag.getDoubleValue());
            } else if (index == 2) {
                builder.put(flag.getName(), flag.getIntegerValue());
            } else if (index == 3) {
                builder.put(flag.getName(), flag.getStringValue());
            } else if (index == 4) {
                builder.put(flag.getName(), flag.getBytesValueHolder().toByteArray());
            }
        }
        // Added after the flags, so these reserved keys sit alongside the flag names in the same
        // map.
        builder.put("__phenotype_server_token", snapshot.getServerToken());
        builder.put("__phenotype_snapshot_token", snapshot.getSnapshotToken());
        builder.put("__phenotype_configuration_version", snapshot.getConfigurationVersion());
        this.store = builder.build(false);
        this.activity = source;
    }

    /**
     * Merges the configuration's override flags into the bundle's flag set, then flattens the
     * result into a map like the snapshot constructor. Existing flags keep their order, and
     * overrides that match no existing flag are appended after them.
     */
    public RewardedAccess(ConfigBundle bundle, GridSpec source) {
        this.busy = true;
        FlagSet flagSet = bundle.flagSet;
        RawConfiguration configuration = bundle.configuration;
        flagSet.getClass();
        if (flagSet.entries.isEmpty()) {
            RawConfiguration.getDefaultInstance().equals(configuration);
        }
        this.host = configuration.getSnapshotToken();
        this.lock = configuration.getPayload();
        configuration.getClass();
        configuration.getClass();
        Map map;
        if (configuration.getFlagCount() == 0) {
            map = null;
        } else {
            map = configuration.getFlagMap();
        }
        if (map != null) {
            Collection keySet = map.keySet();
            if (!(keySet instanceof ImmutableCollection) || (keySet instanceof SortedSet) || ((ImmutableCollection) keySet).isPartial()) {
                Object[] array = keySet.toArray();
                ImmutableCollection.fromArray(array.length, array);
            }
        } else {
            Object[] emptyArray = RegularImmutableSet.EMPTY_ARRAY;
        }
        FlagSet merged = bundle.flagSet;
        if (merged != null) {
            // With no configuration flags there is nothing to override, and the bundle's flag set
            // is flattened as it is.
            if (configuration.getFlagCount() > 0) {
                Iterable values = configuration.getFlagMap().values();
                ImmutableMaps overrides;
                if (values == null) {
                    overrides = ImmutableMaps.EMPTY;
                } else {
                    Logger3 builder = new Logger3(4);
                    // Uses the same value-case mapping as the snapshot constructor. Unlike there,
                    // a case above 5 is reported and then throws instead of being skipped.
                    for (OverrideFlag flag : (Iterable<OverrideFlag>) values) {
                        int valueCase = flag.getValueCase();
                        int index = valueCase - 1;
                        if (valueCase == 0) {
                            throw null;
                        }
                        if (index == 0) {
                            builder.put(flag.getName(), flag.getBooleanValue());
                        } else if (index == 1) {
                            builder.put(flag.getName(), flag.getDoubleValue());
                        } else if (index == 2) {
                            builder.put(flag.getName(), flag.getIntegerValue());
                        } else if (index == 3) {
                            builder.put(flag.getName(), flag.getStringValue());
                        } else if (index == 4) {
                            builder.put(flag.getName(), flag.getBytesValueHolder().toByteArray());
                        } else {
                            ErrorReporter.report("Could not serialize Flag for override: ".concat(String.valueOf(flag.getName())));
                            throw null;
                        }
                    }
                    overrides = builder.build(false);
                }
                // An empty override map leaves the bundle's flag set untouched.
                if (!overrides.isEmpty()) {
                    // Each match is removed from this copy, so whatever is left after the loop
                    // over existing flags is exactly the overrides that name new flags.
                    HashMap remaining = new HashMap<>(overrides);
                    FlagList entries = merged.entries;
                    FlagListBuilder listBuilder = new FlagListBuilder();
                    EntryIterator iterator = entries.entryIterator();
                    while (true) {
                        ListEntryIterator listIterator = (ListEntryIterator) iterator;
                        if (!listIterator.hasNext()) {
                            break;
                        }
                        Flag flag = (Flag) listIterator.next();
                        String key = flag.name;
                        long id = flag.id;
                        // A flag without a name is matched by its decimal id. For example, id 42
                        // is looked up as "42", so an override "42" = true replaces it with
                        // Flag(42, null, 1, 0, null).
                        if (key == null) {
                            key = Long.toString(id);
                        }
                        Object value = remaining.remove(key);
                        if (value == null) {
                            listBuilder.add(flag);
                            continue;
                        }
                        // Replacement type codes: string 4, bytes 5, long 2, double 3. A boolean
                        // is stored as the type code itself (0 or 1) with no payload. The id and
                        // name of the existing flag are kept.
                        if (value instanceof String) {
                            listBuilder.add(new Flag(flag.id, flag.name, 4, 0L, value));
                            continue;
                        }
                        if (value instanceof byte[]) {
                            listBuilder.add(new Flag(flag.id, flag.name, 5, 0L, value));
                            continue;
                        }
                        if (value instanceof Boolean) {
                            int booleanValue = ((Boolean) value).booleanValue() ? 1 : 0;
                            listBuilder.add(new Flag(flag.id, flag.name, booleanValue, 0L, null));
                            continue;
                        }
                        if (value instanceof Long) {
                            long longValue = (Long) value;
                            listBuilder.add(new Flag(flag.id, flag.name, 2, longValue, null));
                            continue;
                        }
                        if (value instanceof Double) {
                            // A double is carried in the long slot as its raw IEEE bits; 1.5, for
                            // example, is stored as 0x3FF8000000000000.
                            long bits = Double.doubleToRawLongBits((Double) value);
                            listBuilder.add(new Flag(flag.id, flag.name, 3, bits, null));
                            continue;
                        }
                        String flagName = flag.name;
                        if (flagName == null) {
                            flagName = Long.toString(id);
                        }
                        String text = value.toString();
                        // The 46 covers the 44-character prefix plus ": ", so the StringBuilder
                        // fits the whole message.
                        int capacity = String.valueOf(flagName).length() + 46 + text.length();
                        String message = MessageBuilder.join(new StringBuilder(capacity), "Cannot serialize override for existing flag ", flagName, ": ", text);
                        throw new IllegalStateException(message);
                    }
                    // Each leftover override becomes a new flag, and its key decides whether the
                    // flag gets a numeric id or keeps the key as its name.
                    for (String key : (Set<String>) remaining.keySet()) {
                        Object value = remaining.get(key);
                        int length = key.length();
                        long id;
                        // Keys made only of digits (no leading zero) are used as numeric flag ids.
                        parsed: {
                            invalid: {
                                // A key is taken as an id only if it has at most 19 characters,
                                // starts with 1 to 9, holds only digits, and its value lies
                                // between 0 and 2305843009213693951. For example, "123" gives id
                                // 123, while "0123", "abc" and the empty string all give id 0.
                                if (length <= 19) {
                                    if (length == 0) {
                                        id = 0L;
                                        break parsed;
                                    }
                                    id = key.charAt(0) - 48;
                                    if (id >= 1L) {
                                        if (id > 9L) {
                                            id = 0L;
                                            break parsed;
                                        }
                                        for (int i = 1; i < length; i++) {
                                            int digit = key.charAt(i) - 48;
                                            if (((digit > 9 ? 1 : 0) | (digit < 0 ? 1 : 0)) != 0) {
                                                break invalid;
                                            }
                                            id = id * 10L + digit;
                                        }
                                        if (id >= 0L && id <= 2305843009213693951L) {
                                            break parsed;
                                        }
                                    }
                                }
                            }
                            id = 0L;
                        }
                        String name;
                        // Id 0 means "not numeric", so the key itself becomes the name. A numeric
                        // key gets a null name, and the flattening below turns the id back into
                        // the same decimal key.
                        if (id == 0L) {
                            name = key;
                        } else {
                            name = null;
                        }
                        if (value instanceof String) {
                            listBuilder.add(new Flag(id, name, 4, 0L, value));
                            continue;
                        }
                        if (value instanceof byte[]) {
                            listBuilder.add(new Flag(id, name, 5, 0L, value));
                            continue;
                        }
                        if (value instanceof Boolean) {
                            int booleanValue = ((Boolean) value).booleanValue() ? 1 : 0;
                            listBuilder.add(new Flag(id, name, booleanValue, 0L, null));
                            continue;
                        }
                        if (value instanceof Long) {
                            long longValue = (Long) value;
                            listBuilder.add(new Flag(id, name, 2, longValue, null));
                            continue;
                        }
                        // Any value type outside string, bytes, boolean, long and double is
                        // reported with its key and then throws. The 28 is the length of the
                        // prefix plus ": ".
                        if (!(value instanceof Double)) {
                            String text = String.valueOf(value);
                            int capacity = key.length() + 28 + text.length();
                            ErrorReporter.report(MessageBuilder.join(new StringBuilder(capacity), "Cannot serialize override ", key, ": ", text));
                            throw null;
                        }
                        long bits = Double.doubleToRawLongBits((Double) value);
                        listBuilder.add(new Flag(id, name, 3, bits, null));
                    }
                    // The rebuilt list holds the existing flags first, with overrides applied,
                    // followed by the new ones.
                    merged = new FlagSet(listBuilder.build());
                }
            }
            FlagList entries = merged.entries;
            // The cast assumes the flag list is an ArrayFlagList; its item count plus 3 sizes the
            // builder for the reserved entries.
            Logger3 builder = ImmutableMaps.create(((ArrayFlagList) entries).items.size() + 3);
            EntryIterator iterator = entries.entryIterator();
            while (true) {
                ListEntryIterator listIterator = (ListEntryIterator) iterator;
                if (!listIterator.hasNext()) {
                    break;
                }
                Flag flag = (Flag) listIterator.next();
                String key = flag.name;
                // The key rule is the same as in the override matching: the name, or else the
                // decimal id.
                if (key == null) {
                    key = Long.toString(flag.id);
                }
                builder.put(key, flag.value());
            }
            builder.put("__phenotype_server_token", configuration.getServerToken());
            builder.put("__phenotype_snapshot_token", configuration.getSnapshotToken());
            builder.put("__phenotype_configuration_version", configuration.getConfigurationVersion());
            this.store = builder.build(false);
            this.activity = source;
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            Inflater inflater = new Inflater(true);
            try {
                throw null;
            } catch (Throwable error) {
                try {
                    inflater.end();
                } catch (Throwable suppressed) {
                    error.addSuppressed(suppressed);
                }
                throw error;
            }
        } catch (IOException error) {
            ErrorReporter2.report("Failed to inflate raw flags", error);
            throw null;
        }
    }

    /**
     * Chooses a renderer for the host view while holding the lock, which must be the same object
     * release synchronizes on. API 29 and above always gets ModernRenderer; older versions try
     * LegacyRenderer until it has failed once.
     */
    @Override
    public RenderHandle createRenderer() {
        RenderHandle handle;
        synchronized (this.lock) {
            View hostView = (ComposeHostView) this.host;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 29) {
                hostView.getUniqueDrawingId();
            }
            Renderer renderer;
            if (sdkInt >= 29) {
                renderer = new ModernRenderer();
            } else if (useFallback) {
                try {
                    renderer = new LegacyRenderer((ComposeHostView) this.host, new DrawOptions(), new CanvasDrawScope());
                } catch (Throwable unused) {
                    useFallback = false;
                    renderer = new FallbackRenderer(getOverlay((ComposeHostView) this.host));
                }
            } else {
                renderer = new FallbackRenderer(getOverlay((ComposeHostView) this.host));
            }
            handle = new RenderHandle(renderer);
        }
        return handle;
    }

    /**
     * Without full access, removes the stored grant for the operation's tag, and commit writes it
     * synchronously before returning. With full access, nothing is stored, so nothing is removed.
     */
    public void clearKey(RewardedOperationType operation) {
        SharedPreferencesHolder holder = (SharedPreferencesHolder) this.store;
        if (!new DeviceCapabilities((Context) this.host).hasFullAccess()) {
            ((SharedPreferences) holder.prefs).edit().remove(operation.operationTag).commit();
            return;
        }
        holder.getClass();
    }

    /**
     * Creates the overlay container at most once and caches it in store; later calls return the
     * same instance.
     */
    public NoLayoutViewGroup getOverlay(ComposeHostView hostView) {
        ClipContainer container = (ClipContainer) this.store;
        if (container == null) {
            Context context = hostView.getContext();
            ClipContainer created = new ClipContainer(context);
            // With clipping turned off, children of the overlay can draw outside its bounds. Index
            // -1 appends the container as the last child of the host view.
            created.setClipChildren(false);
            created.setClipToPadding(false);
            created.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            hostView.addView(created, -1);
            this.store = created;
            return created;
        }
        return container;
    }

    /**
     * Full access always grants. Otherwise the grant is the boolean stored under the operation's
     * tag, and a tag that was never written reads as false.
     */
    public boolean isGranted(RewardedOperationType operation) {
        SharedPreferencesHolder holder = (SharedPreferencesHolder) this.store;
        if (!new DeviceCapabilities((Context) this.host).hasFullAccess()) {
            if (!((SharedPreferences) holder.prefs).getBoolean(operation.operationTag, false)) {
                return false;
            }
        } else {
            holder.getClass();
        }
        return true;
    }

    /**
     * Returns a bitmask: bit 0 when the collector's finish call returns true, bit 1 when an
     * eligible node has a nonzero effective duration, and bit 2 when any node is eligible. For
     * example, finished with eligible nodes that all have zero duration gives 1 | 0 | 4 = 5. A
     * re-entrant call returns 0.
     */
    public int traverseNodes(ObjectHolder event, ComposeHostView hostView, boolean finishMode) {
        Collector collector = (Collector) this.lock;
        NodeBuffer buffer = (NodeBuffer) this.activity;
        if (this.busy) {
            return 0;
        }
        int finished;
        int hasActive;
        int hasEligible;
        try {
            this.busy = true;
            ApiSettings settings = ((MediaStoreManager) this.store).mergeEntries(event, hostView);
            ItemList nodes = (ItemList) settings.primary;
            int count = nodes.size();
            // If any node is hidden or dragged, only nodes that pass isUnhiddenNotPressed are
            // visited; otherwise every node is.
            boolean allVisible = true;
            for (int i = 0; i < count; i++) {
                TraversalNode node = (TraversalNode) nodes.get(i);
                if (node.hidden || node.dragged) {
                    allVisible = false;
                    break;
                }
            }
            int visitCount = nodes.size();
            for (int i = 0; i < visitCount; i++) {
                TraversalNode node = (TraversalNode) nodes.get(i);
                if (allVisible || BaseContainer.isUnhiddenNotPressed(node)) {
                    ((NodeVisitor) this.host).visitNode(node.nodeId, (NodeBuffer) this.activity, node.depth, true);
                    if (!buffer.entries.isEmpty()) {
                        collector.collect(node.index, buffer, BaseContainer.isUnhiddenNotPressed(node));
                        buffer.clear();
                    }
                }
            }
            // Runs only after every visited node has been collected, so finish sees the complete
            // set.
            finished = collector.finish(settings, finishMode) ? 1 : 0;
            hasActive = 0;
            int activeCount = nodes.size();
            for (int i = 0; i < activeCount; i++) {
                TraversalNode node = (TraversalNode) nodes.get(i);
                if (!DurationUtils.isEqual(BaseContainer.effectiveDuration(node, true), 0L) && node.isEligible()) {
                    hasActive = 1;
                    break;
                }
            }
            hasEligible = 0;
            int eligibleCount = nodes.size();
            for (int i = 0; i < eligibleCount; i++) {
                if (((TraversalNode) nodes.get(i)).isEligible()) {
                    hasEligible = 1;
                    break;
                }
            }
        } catch (Throwable th) {
            // The guard is reset on failure as well, so an exception does not leave later
            // traversals permanently returning 0.
            this.busy = false;
            throw th;
        }
        int flags = finished | hasActive << 1 | hasEligible << 2;
        this.busy = false;
        return flags;
    }

    /**
     * Single actions are granted only by full access; no stored grant is consulted. The timing and
     * scope texts are fixed.
     */
    public void showSingleActionOffer(SessionSource owner, Runnable runnable, int offerResId, int adUnitResId, String analyticsName) {
        Context context = (Context) this.host;
        boolean granted = new DeviceCapabilities(context).hasFullAccess();
        String offer = context.getString(offerResId);
        offer.getClass();
        showDialog(owner, runnable, granted, offer, R.string.rewarded_single_action_timing, R.string.rewarded_operation_scope, adUnitResId, analyticsName, new DefaultValueProvider(16));
    }

    /**
     * The grant comes from isGranted, so a stored per-operation grant skips the dialog. BACKUP
     * gets its own timing and scope texts, while every other operation shares the generic pair.
     */
    public void showOperationOffer(SessionSource owner, RewardedOperationType operation, Runnable runnable) {
        owner.getClass();
        boolean granted = isGranted(operation);
        String offer = ((Context) this.host).getString(operation.offerResId);
        offer.getClass();
        RewardedOperationType backup = RewardedOperationType.BACKUP;
        int timing = operation == backup ? R.string.rewarded_backup_timing : R.string.rewarded_operation_timing;
        int scope = operation == backup ? R.string.rewarded_backup_scope : R.string.rewarded_operation_scope;
        showDialog(owner, runnable, granted, offer, timing, scope, operation.adUnitResId, operation.analyticsName, new MultiTask(15, this, operation));
    }

    /**
     * Without full access, the stored unlock time must lie in the future and at most 30 minutes
     * (1,800,000 ms) ahead. For example, with now = 1,000,000, an unlock time of 2,000,000 is
     * unlocked, but 3,000,000 is 2,000,000 ahead and counts as locked, as does any time already
     * passed.
     */
    public void showCalendarOffer(SessionSource owner, Runnable onAlreadyUnlocked) {
        owner.getClass();
        Context context = (Context) this.host;
        context.getClass();
        boolean unlocked;
        if (!new DeviceCapabilities(context).hasFullAccess()) {
            long unlocksUntil = new ExpenseUtils(context, 24).getStorePreferences().getLong("rewarded_calendar_until_30m", 0L);
            long currentTimeMillis = System.currentTimeMillis();
            if (unlocksUntil <= currentTimeMillis || unlocksUntil - currentTimeMillis > 1800000L) {
                unlocked = false;
            } else {
                unlocked = true;
            }
        } else {
            unlocked = true;
        }
        // The 30 is formatted into the offer text and matches the 30-minute window checked above.
        String offer = context.getString(R.string.rewarded_calendar_offer, Integer.valueOf(30));
        offer.getClass();
        showDialog(owner, onAlreadyUnlocked, unlocked, offer, R.string.rewarded_access_timing, R.string.rewarded_timed_access_scope, R.string.id_admob_rewarded_calendar, "rewarded_calendar", new UpdateTask(this, 21));
    }

    /**
     * The released flag, checked under the lock, makes dispose run at most once per handle,
     * however many times release is called.
     */
    @Override
    public void release(RenderHandle handle) {
        synchronized (this.lock) {
            if (!handle.released) {
                handle.released = true;
                handle.dispose();
            }
        }
    }

    /**
     * Bare constructor for the factory, which fills the fields itself.
     */
    public RewardedAccess() {
        this.busy = false;
    }

    /**
     * An already granted caller has its action run at once, with no dialog. Otherwise the dialog
     * opens only when no other dialog is active, the activity is neither finishing nor destroyed,
     * and the owner's lifecycle is not DESTROYED; in any other case the call does nothing. The
     * mutable holders are shared by every listener, so they all see one state for the flow.
     */
    public void showDialog(SessionSource owner, Runnable runnable, boolean granted, String description, int timingResId, int scopeResId, int adUnitResId, String analyticsName, Supplier2 onReward) {
        Activity activity = (Activity) this.activity;
        Context context = (Context) this.host;
        if (granted) {
            runnable.run();
            return;
        }
        if (!this.busy && !activity.isFinishing() && !activity.isDestroyed() && owner.getProvider().currentState != LifecycleState.DESTROYED) {
            // Set before anything else so a second offer cannot open while this one runs;
            // finishRewarded clears it.
            this.busy = true;
            AnalyticsEvent event = new AnalyticsEvent(analyticsName, false, new StatusCallback(this, 12));
            MutableFlag finished = new MutableFlag(0);
            MutableFlag dismissed = new MutableFlag(0);
            MutableFlag rewardEarned = new MutableFlag(0);
            MutableFlag adShown = new MutableFlag(0);
            MutableHolder loadedAd = new MutableHolder(0);
            Handler handler = new Handler(Looper.getMainLooper());
            MutableCounter loadGeneration = new MutableCounter();
            MutableFlag loading = new MutableFlag(0);
            MutableHolder timeoutTask = new MutableHolder(0);
            MutableHolder loadJob = new MutableHolder(0);
            DialogHelper helper = new DialogHelper(context);
            Dialog dialog = helper.createDialog(R.layout.dialog_rewarded_access, false);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            Window window = dialog.getWindow();
            if (window != null) {
                float density = displayMetrics.density;
                // Width is the smaller of 360dp and the screen width minus 32dp, and height (-2)
                // wraps the content. For example, at density 2 and 1080 px wide the width is
                // min(720, 1016) = 720; at 600 px wide it is min(720, 536) = 536.
                window.setLayout(Math.min((int) (360.0f * density), displayMetrics.widthPixels - (int) (density * 32.0f)), -2);
            }
            ((ThemeHelper) helper.themeHelper).styleSecondaryText(R.id.textRewardDescription).setText(description);
            ((ThemeHelper) helper.themeHelper).styleSecondaryText(R.id.textRewardTiming).setText(timingResId);
            ((ThemeHelper) helper.themeHelper).styleSecondaryText(R.id.textRewardScope).setText(scopeResId);
            helper.hideView(R.id.textRewardProOffer);
            Button proButton = ((ThemeHelper) helper.themeHelper).styleButton(R.id.buttonRewardPro);
            new ObjectHolder(context, 7).resetRecords();
            event.record("contextual_view", "", null, false, false);
            TextView statusText = ((ThemeHelper) helper.themeHelper).styleSecondaryText(R.id.textRewardStatus);
            View statusLayout = dialog.findViewById(R.id.layoutRewardStatus);
            ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressRewardConnecting);
            progressBar.setIndeterminateTintList(statusText.getTextColors());
            ColorStateList textColors = statusText.getTextColors();
            Button watchButton = ((ThemeHelper) helper.themeHelper).styleButton(R.id.buttonWatchRewarded);
            // Stays disabled until a load succeeds or fails, so the ad cannot be requested before
            // one is ready.
            watchButton.setEnabled(false);
            DialogDismissAction observer = new DialogDismissAction(finished, this, loadedAd, dialog, loadJob, loadGeneration, loading, timeoutTask, handler);
            // The lifecycle observer is registered here and removed in finishRewarded.
            owner.getProvider().addListener(observer);
            dialog.setOnDismissListener(new DismissCallback(dismissed, finished, this, loadedAd, owner, observer, loadJob, loadGeneration, loading, timeoutTask, handler));
            ((ThemeHelper) helper.themeHelper).styleButton(R.id.buttonClose).setOnClickListener(new DismissListener(dialog, 7));
            ProOfferClickListener proClickListener = new ProOfferClickListener(finished, dismissed, dialog, this, proButton, event, loadedAd, analyticsName, loadJob, loadGeneration, loading, timeoutTask, handler);
            proButton.setOnClickListener(proClickListener);
            String adUnitId = context.getString(adUnitResId);
            adUnitId.getClass();
            ContextualAdClickListener watchClickListener = new ContextualAdClickListener(finished, dismissed, dialog, loadedAd, event, watchButton, this, loading, loadGeneration, statusLayout, progressBar, statusText, timeoutTask, handler, loadJob, textColors, adUnitId, adShown, owner, observer, rewardEarned, runnable, onReward);
            watchButton.setOnClickListener(watchClickListener);
            // Loading starts as soon as the dialog is built; it does not wait for the user to
            // press the button.
            showProgress(finished, loading, dialog, loadGeneration, loadedAd, statusLayout, progressBar, statusText, watchButton, timeoutTask, handler, loadJob, this, textColors, adUnitId);
        }
    }

    /**
     * Starts a load only when the flow is not finished, no load is running, and the dialog is
     * still showing. cancelTimeout runs first so no earlier job or timeout can outlive this one.
     */
    public static final void showProgress(MutableFlag finished, MutableFlag loading, Dialog dialog, MutableCounter loadGeneration, MutableHolder loadedAd, View statusLayout, ProgressBar progressBar, TextView statusText, Button watchButton, MutableHolder timeoutTask, Handler handler, MutableHolder loadJob, RewardedAccess access, ColorStateList textColors, String adUnitId) {
        if (!finished.value && !loading.value && dialog.isShowing()) {
            cancelTimeout(loadJob, loadGeneration, loading, timeoutTask, handler);
            // The generation is captured after cancelTimeout has incremented it. If the counter
            // was 3, this load gets 4, and a late callback carrying 3 fails isStillActive and is
            // ignored.
            int generation = loadGeneration.value;
            // Set after cancelTimeout, which clears it, so the loading state belongs to this load.
            loading.value = true;
            loadedAd.value = null;
            statusLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            applyStatusStyle(access, statusText, textColors, false);
            statusText.setText(R.string.message_progress_07);
            watchButton.setText(R.string.rewarded_access_watch);
            watchButton.setEnabled(false);
            // Gives up on loading the ad after 30 seconds.
            RewardTimeoutTask timeout = new RewardTimeoutTask(progressBar, statusText, watchButton, finished, dialog, loading, loadGeneration, generation, loadJob, timeoutTask, handler, access, textColors, 0);
            timeoutTask.value = timeout;
            // The timeout is posted on the main looper and kept in timeoutTask so cancelTimeout
            // can remove it.
            handler.postDelayed(timeout, 30000L);
            RewardedLoaderState loaderState = RewardedLoader.loader;
            // The returned job is kept so that cancelTimeout can cancel this load.
            loadJob.value = RewardedLoader.load((Activity) access.activity,
                    new RewardedLoadCallback(adUnitId, finished, dialog, loading, loadGeneration, generation, access, loadedAd, progressBar, statusLayout, watchButton, loadJob, timeoutTask, handler, statusText, textColors));
        }
    }

    /**
     * Does nothing for a stale or finished load. Otherwise cancelTimeout ends the current
     * generation and clears loading, which lets the retry button start a fresh load through
     * showProgress.
     */
    public static final void showError(ProgressBar progressBar, TextView statusText, Button watchButton, MutableFlag finished, Dialog dialog, MutableFlag loading, MutableCounter loadGeneration, int generation, MutableHolder loadJob, MutableHolder timeoutTask, Handler handler, RewardedAccess access, ColorStateList textColors, int messageResId) {
        if (!isStillActive(finished, dialog, loading, loadGeneration, generation)) {
            return;
        }
        cancelTimeout(loadJob, loadGeneration, loading, timeoutTask, handler);
        progressBar.setVisibility(View.GONE);
        applyStatusStyle(access, statusText, textColors, true);
        statusText.setText(messageResId);
        watchButton.setText(R.string.rewarded_access_retry);
        watchButton.setEnabled(true);
    }

    /**
     * All four conditions must hold: the flow is not finished, the dialog is showing, a load is
     * running, and the generation still matches the one captured when the load began.
     */
    public static final boolean isStillActive(MutableFlag finished, Dialog dialog, MutableFlag loading, MutableCounter loadGeneration, int generation) {
        return !finished.value && dialog.isShowing() && loading.value && loadGeneration.value == generation;
    }

    /**
     * The context must be an Activity, or the cast on the last line throws ClassCastException. The
     * preferences object is kept both as the raw store in lock and wrapped in a holder in store.
     */
    public RewardedAccess(Context context, ServiceRegistry registry) {
        context.getClass();
        this.host = context;
        SharedPreferences preferences = (SharedPreferences) (this.lock = new ExpenseUtils(context, 24).getStorePreferences());
        this.store = new SharedPreferencesHolder(preferences, 0);
        this.activity = (Activity) context;
    }

    /**
     * Validates the creative type, impression type and owner, logging a message and returning null
     * for the first rule broken. The two DEFINED_BY_JAVASCRIPT types are rejected when the owner
     * is NATIVE. A null media-events owner becomes NONE.
     */
    public static RewardedAccess create(ads_mobile_sdk.d60 creativeType, ads_mobile_sdk.mc1 impressionType, ads_mobile_sdk.gl2 owner, ads_mobile_sdk.gl2 mediaEventsOwner, boolean z) {
        if (creativeType == null) {
            ErrorReporter.log("CreativeType is null");
            return null;
        } else if (impressionType == null) {
            ErrorReporter.log("ImpressionType is null");
            return null;
        } else if (owner == null) {
            ErrorReporter.log("Impression owner is null");
            return null;
        } else if (owner == ads_mobile_sdk.gl2.NONE) {
            ErrorReporter.log("Impression owner is none");
            return null;
        } else if (creativeType == ads_mobile_sdk.d60.DEFINED_BY_JAVASCRIPT && owner == ads_mobile_sdk.gl2.NATIVE) {
            ErrorReporter.log("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
            return null;
        } else if (impressionType == ads_mobile_sdk.mc1.DEFINED_BY_JAVASCRIPT && owner == ads_mobile_sdk.gl2.NATIVE) {
            ErrorReporter.log("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
            return null;
        } else {
            RewardedAccess configuration = new RewardedAccess();
            configuration.store = creativeType;
            configuration.activity = impressionType;
            configuration.host = owner;
            if (mediaEventsOwner == null) {
                configuration.lock = ads_mobile_sdk.gl2.NONE;
            } else {
                configuration.lock = mediaEventsOwner;
            }
            configuration.busy = z;
            return configuration;
        }
    }

    /**
     * The finished flag makes this run at most once per dialog. It clears busy so another offer
     * can open and detaches the lifecycle observer. If results are not being skipped and the
     * activity is still alive, it runs the action when a reward was earned, and otherwise shows a
     * long toast.
     */
    public static final void finishRewarded(RewardedAccess access, SessionSource owner, MutableFlag finished, MutableFlag skipResult, MutableFlag rewardEarned, DialogDismissAction observer, Runnable runnable) {
        if (!finished.value) {
            finished.value = true;
            access.busy = false;
            Activity activity = (Activity) access.activity;
            owner.getProvider().removeListener(observer);
            if (!skipResult.value && !activity.isFinishing() && !activity.isDestroyed()) {
                if (rewardEarned.value) {
                    runnable.run();
                    return;
                }
                Toast.makeText((Context) access.host, R.string.rewarded_access_not_granted, 1).show();
            }
        }
    }

    /**
     * Error style uses 12dp padding, the error background, red text, a top icon, and drawable
     * padding of half the padding. At density 3 that is 36 px of padding and 18 px of drawable
     * padding. Normal style resets the padding and background to 0 and restores the given colors.
     */
    public static final void applyStatusStyle(RewardedAccess access, TextView textView, ColorStateList list, boolean error) {
        Context context = (Context) access.host;
        int padding;
        if (error) {
            padding = (int) (12.0f * context.getResources().getDisplayMetrics().density);
        } else {
            padding = 0;
        }
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackgroundResource(error ? R.drawable.bg_rewarded_error : 0);
        textView.setTextColor(error ? ColorStateList.valueOf(context.getColor(R.color.red_900)) : list);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, error ? R.drawable.icon_rewarded_error : 0, 0, 0);
        textView.setCompoundDrawablePadding(padding / 2);
    }

    /**
     * Cancels the pending load job and timeout and ends the current generation so their late
     * callbacks are ignored. A repeated call only increments the generation again and leaves
     * everything else cleared.
     */
    public static final void cancelTimeout(MutableHolder loadJob, MutableCounter loadGeneration, MutableFlag loading, MutableHolder timeoutTask, Handler handler) {
        Duration job = (Duration) loadJob.value;
        if (job != null) {
            job.cancel(null);
        }
        loadJob.value = null;
        loadGeneration.value++;
        loading.value = false;
        Runnable runnable = (Runnable) timeoutTask.value;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        timeoutTask.value = null;
    }
}
