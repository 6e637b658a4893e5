/*
 * Packs several unrelated two-argument callbacks into one class, picking the branch from kind and
 * reading its captured objects from first and second. The branches skip or apply an item update,
 * draw screen content, store and report an entered email, run a draw block under read observation,
 * or render a content block.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Two-argument function whose behavior is chosen by kind. The types of first and second depend on
 * kind, and every branch returns NoValue.a.
 */
public final class MultiFunction implements ValueConsumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiFunction(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        boolean flag = false;
        NoValue unit = NoValue.a;
        // In every branch first (param2) holds the main object and second (param1) the helper or
        // extra argument.
        Object param1 = this.second;
        Object param2 = this.first;
        switch (kind) {
            case 0: {
                ItemRegistry registry = (ItemRegistry)param2;

                ItemUpdater updater = (ItemUpdater) param1;

                int index = (Integer) p1;

                ItemEntry entry = (ItemEntry)p2;
                // Entries whose key is already in registry.known are ignored; otherwise the update
                // is applied and a unit signal is offered to the updates channel.
                if(registry.known.contains(entry.key))
                {}
                else{
                    updater.update(index, entry);
                    updater.updates.trySend_JP2dKIU(unit);
                }

                return unit;
            }
            case 1: {
                ScreenState state = (ScreenState)param2;

                ScreenHandler handler = (ScreenHandler) param1;

                ComposerScope composer = (ComposerScope) p1;

                Integer impressionConstant = (Integer) p2;
                ScreenContent.draw(
                        state,
                        handler,
                        composer,
                        ChangedFlags.updateFlags(57)
                );

                return unit;
            }
            case 2: {
                Context context = (Context) param2;

                EmailCallback callback = (EmailCallback) param1;

                boolean password = (Boolean) p1;

                String email = (String) p2;

                if (password  && !StringEscaper.isBlank(email) ) {
                    String trimmed = Session.lastEmail = StringEscaper.trim(email).toString();
                    SharedPreferences storePreferences = new ExpenseUtils(context, 24).getStorePreferences();
                    storePreferences.getClass();
                    SharedPreferences.Editor edit = storePreferences.edit();
                    edit.putString("last_email", trimmed);
                    edit.apply();
                }

                if(password  && !StringEscaper.isBlank(email))
                {
                    flag = true;
                }

                // The callback always runs with the trimmed email; flag repeats the storing
                // condition, so it is true exactly when the email was saved.
                callback.onEmail(StringEscaper.trim(email).toString(), flag);

                return unit;
            }
            case 3:
            {
                DrawNode node = (DrawNode)param2;

                DrawBlock drawBlock = (DrawBlock) param1;

                Canvas2 canvas = (Canvas2) p1;

                LayerHandle graphicsLayer = (LayerHandle) p2;

                LayoutItem nodeCoordinator = node.layoutNode;
                // When the layout node is not placed nothing is drawn and drawSkipped is set;
                // otherwise canvas and layer are kept on the node and drawBlock runs under the
                // snapshot observer with DrawNode.onCommit as its change callback.
                if(nodeCoordinator.isPlaced())
                {
                    node.drawCanvas = canvas;
                    node.drawLayer = graphicsLayer;
                    SnapshotObserverHolder snapshotObserver = ((ComposeHostView)HandlerFactory.requireHost(nodeCoordinator)).getSnapshotObserver();
                    snapshotObserver.observer.observeReads(node, DrawNode.onCommit, drawBlock);
                    node.drawSkipped = false;
                }
                else
                {
                    node.drawSkipped = true;
                }

                return unit;
            }
            default:
                ComposerScope context1 = (ComposerScope) p1;
                ContentBlock block = (ContentBlock) param2;
                int invocationCount = (Integer) p2;
                // The default branch passes second through as the block's first argument.
                block.render(param1, context1, ChangedFlags.updateFlags(1));

                return unit;
        }
    }
    public MultiFunction(Object thisRef, Object args, int type, int kind)
    {
        // type is not stored; thisRef becomes first and args becomes second.
        this.kind = kind;
        this.first = thisRef;
        this.second = args;
    }


}
