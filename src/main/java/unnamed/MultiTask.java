/*
 * Runs one of many small deferred actions through the single Supplier2 invoke method. kind, fixed
 * at construction, selects the branch. first and second are that branch's two operands, cast to
 * the types it expects. A kind paired with the wrong operand types fails with ClassCastException
 * only when invoke runs. Most branches return Unit.INSTANCE. Some return a computed value: a
 * key-dispatch result, a search outcome, a name map or a Boolean.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class MultiTask implements Supplier2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public MultiTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean z = true;
        SearchResult result = null;
        switch (kind) {
            case 0:
                // Kind 0 returns whatever the key-event dispatch returns.
                return ComposeHostView.dispatchKeyEvent((ComposeHostView) this.first, (KeyEvent) this.second);
            case 1:
                Renderer renderer = (Renderer) this.first;
                DrawScope2 drawScope = (DrawScope2) this.second;
                PaintFactory paintFactory = renderer.factory;
                CanvasDrawScope canvasDrawScope = drawScope.canvas;
                // The paint is rebuilt from the current canvas size and draw-parameter size every
                // time this runs.
                renderer.paint = paintFactory.create(canvasDrawScope.getSize(), canvasDrawScope.drawParams.size, drawScope);
                return Unit.INSTANCE;
            case 2:
                Dispatcher regularDispatch = (Dispatcher) this.first;
                EventState runNow = (EventState) this.second;
                // Dispatch happens only while the event state is pending; otherwise the call does
                // nothing.
                if (runNow.pending) {
                    regularDispatch.dispatch();
                }
                return Unit.INSTANCE;
            case 3:
                AbstractSourcedFilter abstractSourcedFilter = (AbstractSourcedFilter) this.first;
                Filter filter = (Filter) this.second;
                FilterStore filterStore = abstractSourcedFilter.source;
                filterStore.getClass();
                // Removal and the emptiness check run under the store's lock. notifyEmpty fires
                // only when this call actually removed the last filter, so removing an absent
                // filter from an empty store does not notify.
                synchronized (filterStore.lock) {
                    if (filterStore.filters.remove(filter) && filterStore.filters.isEmpty()) {
                        filterStore.notifyEmpty();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                DelegateHolder delegateHolder = (DelegateHolder) this.first;
                DelegatingSource delegate = (DelegatingSource) this.second;
                delegateHolder.callback.invoke(delegate);
                return Unit.INSTANCE;
            case 5:
                TaskGroup taskGroup = (TaskGroup) this.first;
                UUID id = (UUID) this.second;
                TaskQueue taskQueue = taskGroup.queue;
                taskQueue.getClass();
                // The task for this id is queued on the group's queue before TaskScheduler.cancel
                // runs with the group's configuration and schedulers.
                taskQueue.executeNext(new TaskRunnable4(8, taskGroup, id));
                TaskScheduler.cancel(taskGroup.configuration, taskGroup.queue, taskGroup.schedulers);
                return Unit.INSTANCE;
            case 6:
                {
                    Searcher searcher = (Searcher) this.first;
                    Object obj = this.second;
                    SlotSource source = searcher.source;
                    GroupTable slotTable = source.table;
                    // The search visits groups in index order. A group matches when its own
                    // object, or the value of an AnchorRef standing in for it, is obj. Otherwise
                    // each of the group's slots is tested the same way. The first hit becomes
                    // SearchResult(group, slot), with a null slot for a group-level match. The
                    // reader is closed in finally even when a cast or read fails.
                    GroupReader openReader = slotTable.openReader();
                    try {
                        int next;
                        loop0: for (int i = 0; i < slotTable.size; i = next) {
                            groupCheck: {
                                if (openReader.isGroup(i)) {
                                    Object groupAux = openReader.getObject(i);
                                    if (groupAux != obj) {
                                        AnchorRef anchorRef;
                                        if (groupAux instanceof AnchorRef) {
                                            anchorRef = (AnchorRef) groupAux;
                                        } else {
                                            anchorRef = null;
                                        }
                                        // Matching is by reference identity, not equals.
                                        if ((anchorRef != null ? anchorRef.value : null) != obj) {
                                            break groupCheck;
                                        }
                                    }
                                    result = new SearchResult(i, null);
                                    break loop0;
                                }
                            }
                            int[] groups = openReader.groups;
                            // groups holds five ints per group, and entry index*5+4 is where that
                            // group's data starts. If group 2's data starts at 10 and group 3's at
                            // 13, group 2 has 3 slots. The last group runs to the reader's
                            // slotCount.
                            int dataIndex = AnchorSearch.findDataIndex(groups, i);
                            next = i + 1;
                            // Slots of group i end where the next group's data begins
                            int slotCount = (next < openReader.groupCount ? groups[next * 5 + 4] : openReader.slotCount) - dataIndex;
                            int i3 = 0;
                            while (i3 < slotCount) {
                                Object slot = openReader.getSlot(i, i3);
                                if (slot != obj) {
                                    AnchorRef slotRef;
                                    if (slot instanceof AnchorRef) {
                                        slotRef = (AnchorRef) slot;
                                    } else {
                                        slotRef = null;
                                    }
                                    if ((slotRef != null ? slotRef.value : null) != obj) {
                                        i3++;
                                        continue;
                                    }
                                }
                                result = new SearchResult(i, i3);
                                break loop0;
                            }
                        }
                    } finally {
                        openReader.close();
                    }
                    List list;
                    // A match is turned into a path using a second reader, also closed in finally,
                    // then joined with the source's children. No match gives an empty list. Either
                    // way the outcome carries the source's owner.
                    if (result != null) {
                        int group = result.group;
                        Integer slotIndex = result.slot;
                        GroupReader openReader2 = slotTable.openReader();
                        ArrayList path;
                        try {
                            path = SlotGroups.collectPath(openReader2, group, slotIndex);
                        } finally {
                            openReader2.close();
                        }
                        list = ListSupport.concat(path, source.getChildren());
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    return new SearchOutcome(list, source.owner);
                }
            case 7:
                ((Invokable) this.first).invoke(((MutableHolder) this.second).value);
                return Unit.INSTANCE;
            case 8:
                ((MutableHolder) this.first).value = ((ValueProvider) this.second).getValue();
                return Unit.INSTANCE;
            case 9:
                ((ModifierApplier) this.first).applyModifier((ComposeModifierNode) this.second);
                return Unit.INSTANCE;
            case 10:
                DescriptorHolder descriptor = (DescriptorHolder) this.first;
                Resolver resolver = (Resolver) this.second;
                // The map goes from each suggested name to the index of the value declaring it.
                // LinkedHashMap keeps names in declaration order.
                Map linkedHashMap = new LinkedHashMap();
                resolver.owner.getClass();
                Validator.check(resolver, descriptor);
                int count = descriptor.getValueCount();
                for (int i4 = 0; i4 < count; i4++) {
                    Iterable arrayList = (Iterable) descriptor.getAnnotations(i4);
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        if (next instanceof SuggestedName) {
                            arrayList2.add(next);
                        }
                    }
                    // A value contributes names only when exactly one of its annotations is a
                    // SuggestedName; none, or two or more, are ignored.
                    SuggestedName suggestedName = (SuggestedName) (arrayList2.size() == 1 ? arrayList2.get(0) : null);
                    if (suggestedName != null) {
                        String[] strArr = suggestedName.names();
                        if (strArr != null) {
                            for (String str : strArr) {
                                String str2;
                                if (EqualityUtils.equals(descriptor.getSyntax(), Syntax.PROTO3)) {
                                    str2 = "enum value";
                                } else {
                                    str2 = "property";
                                }
                                // A name seen before throws, even when the same value repeats it.
                                // For names {"a","a"} on value 0, the second "a" reports value 0
                                // against itself. The label is "enum value" for PROTO3 syntax and
                                // "property" otherwise.
                                if (linkedHashMap.containsKey(str)) {
                                    throw new DuplicateNameException("The suggested name '" + str + "' for " + str2 + ' ' + descriptor.getName(i4) + " is already one of the names for " + str2 + ' ' + descriptor.getName(((Number) MapValues.get(str, linkedHashMap)).intValue()) + "" + descriptor);
                                }
                                linkedHashMap.put(str, Integer.valueOf(i4));
                            }
                        }
                    }
                }
                // An empty result is returned as EmptyLines.INSTANCE instead of the new map.
                return linkedHashMap.isEmpty() ? EmptyLines.INSTANCE : linkedHashMap;
            case 11:
                ScopeHolder scopeHolder = (ScopeHolder) this.first;
                MutableHolder focusState = (MutableHolder) this.second;
                Scope2 scope2 = scopeHolder.scope;
                // Nothing is visited unless bit 8 is set in the root's aggregate kind set. Then
                // each chain node carrying bit 8 starts a depth-first walk over nodes with that
                // bit.
                if ((((ComposeModifierNode) scope2.root).aggregateKindSet & 8) != 0) {
                    for (ComposeModifierNode node = (ChainNode) scope2.head; node != null; node = node.next) {
                        if ((node.kindSet & 8) != 0) {
                            ComposeModifierNode current = node;
                            NodeStack mutableVector = null;
                            while (current != null) {
                                if (current instanceof FocusEventListener) {
                                    FocusEventListener focusListener = (FocusEventListener) current;
                                    if (focusListener.needsInitialState()) {
                                        // A listener needing an initial state replaces the
                                        // holder's value with a fresh snapshot marked focused.
                                        // Later listeners in the same walk see that snapshot.
                                        focusState.value = new FocusSnapshot();
                                        ((FocusSnapshot) focusState.value).isFocused = true;
                                    }
                                    if (focusListener.hasFocusChanged()) {
                                        ((FocusSnapshot) focusState.value).hasChanged = true;
                                    }
                                    focusListener.onFocusEvent((FocusInfo) focusState.value);
                                } else if ((current.kindSet & 8) != 0 && (current instanceof ChildrenNode)) {
                                    int i5 = 0;
                                    // The first child with bit 8 becomes the next node directly.
                                    // From the second such child on, the pending node and each
                                    // further child go onto a stack. Children A and B leave A and
                                    // B stacked and current null.
                                    for (ComposeModifierNode child = ((ChildrenNode) current).children; child != null; child = child.sibling) {
                                        if ((child.kindSet & 8) != 0) {
                                            i5++;
                                            if (i5 == 1) {
                                                current = child;
                                            } else {
                                                if (mutableVector == null) {
                                                    // The stack is created only when a node has two or
                                                    // more matching children, with room for 16 nodes.
                                                    mutableVector = new NodeStack(new ComposeModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    mutableVector.push(current);
                                                    current = null;
                                                }
                                                mutableVector.push(child);
                                            }
                                        }
                                    }
                                    // A single matching child is visited next without using the stack
                                    if (i5 == 1) {
                                        continue;
                                    }
                                }
                                // Once a node is handled, and unless a single child was taken
                                // directly, the next node comes from the stack.
                                current = ParcelWriter.pop(mutableVector);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 12:
                ContextHelper contextHelper = (ContextHelper) this.first;
                Callback callback = (Callback) this.second;
                // The callback runs only while the counter reads 0.
                if (((Counter) contextHelper.counter).get() == 0) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 13:
                ControlMap controlMap = (ControlMap) this.first;
                KeyConsumer keyConsumer = (KeyConsumer) this.second;
                Object[] objArr = controlMap.keys;
                long[] control = controlMap.control;
                // The control words are scanned in order, and a control array shorter than two
                // words is skipped entirely.
                int i6 = control.length - 2;
                if (i6 >= 0) {
                    int i7 = 0;
                    while (true) {
                        long word = control[i7];
                        // Skip control words whose eight slots are all empty or deleted
                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // The expression yields 8 for every word before index i6 and 7 for the
                            // word at i6. With three control words, i6 is 1: word 0 gives 8 slots
                            // and word 1 gives 7.
                            int slotsInWord = 8 - ((~(i7 - i6)) >>> 31);
                            for (int i8 = 0; i8 < slotsInWord; i8++) {
                                // Each byte is one slot's control byte, and a value below 128
                                // marks a filled slot. Byte 2 of word 1 maps to key index (1 << 3)
                                // + 2 = 10.
                                if ((word & 255) < 128) {
                                    keyConsumer.accept(objArr[(i7 << 3) + i8]);
                                }
                                word >>= 8;
                            }
                            if (slotsInWord != 8) {
                                break;
                            }
                        }
                        if (i7 == i6) {
                            break;
                        }
                        i7++;
                    }
                }
                return Unit.INSTANCE;
            case 14:
                ThemeSettings themeSettings = (ThemeSettings) this.first;
                String str3 = (String) this.second;
                long currentTimeMillis = System.currentTimeMillis();
                ((SharedPreferences) themeSettings.preferences).edit().putString("color_app", str3).putString("rewarded_theme_selected", str3).putLong("rewarded_theme_until", currentTimeMillis + 604800000L).commit();
                return Unit.INSTANCE;
            case 15:
                RewardedAccess rewardedAccess = (RewardedAccess) this.first;
                RewardedOperationType rewardedOperationType = (RewardedOperationType) this.second;
                ((SharedPreferences) ((SharedPreferencesHolder) rewardedAccess.store).prefs).edit().putBoolean(rewardedOperationType.operationTag, true).commit();
                return Unit.INSTANCE;
            case 16:
                BackupDialogController backupDialogController = (BackupDialogController) this.first;
                SignInRequest signInRequest = (LoadingDialogFragment) this.second;
                Dialog dialog;
                // The result is true only when the activity is alive, the dialog exists and it is
                // showing.
                if (!backupDialogController.isActivityAlive() || (dialog = signInRequest.dialog) == null || !dialog.isShowing()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 17:
                ConstraintListener constraintListener = (ConstraintListener) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                // Removal and the emptiness check share the lock guarding the shared network
                // state. When the last listener leaves, the shared callback is unregistered, the
                // snapshot and pending values are cleared and the state is marked unregistered.
                synchronized (SharedNetworkState.lock) {
                    SharedNetworkState.trackers.remove(constraintListener);
                    if (SharedNetworkState.trackers.isEmpty()) {
                        Logs.get().warn(LogTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(SharedNetworkState.callback);
                        SharedNetworkState.snapshot = null;
                        SharedNetworkState.pending = null;
                        SharedNetworkState.registered = false;
                    }
                }
                return Unit.INSTANCE;
            default:
                ((LifecycleOwnerHolder) this.first).dispatchEvent((LifecycleEvent) this.second);
                return Unit.INSTANCE;
        }
    }
}
