/*
 * A no-argument function over an EventChannel whose effect is fixed by mode at construction. The
 * resetting mode clears the channel's active state and the four MutableState flags held in its
 * flags object, restores color, scale, transform origin and offset to their defaults, empties any
 * pending item buffer, and returns Unit.INSTANCE instead of the channel.
 */
package unnamed;

public final class ResetStateAction extends AbstractLambda implements Supplier2 {

    public final int mode;

    public final EventChannel state;

    public ResetStateAction(EventChannel state, int mode) {
        super(0);
        this.mode = mode;
        this.state = state;
    }

    // Mode 0 returns the state unchanged; otherwise the state is reset to its defaults.
    @Override
    public final Object invoke() {
        int mode = this.mode;
        EventChannel state = this.state;
        Object result = state;
        switch (mode) {
            case 0:
                break;
            default:
                {
                    state.activeState.setValue(false);
                    state.setActive(false);
                    FocusTransactionManager flags = state.flags;
                    ((MutableState) flags.first).setValue(false);
                    ((MutableState) flags.second).setValue(false);
                    ((MutableState) flags.third).setValue(false);
                    ((MutableState) flags.fourth).setValue(false);
                    state.color = ColorDefaults.DEFAULT;
                    // Scale 1.0 on both axes leaves content unscaled.
                    state.scaleX = 1.0F;
                    state.scaleY = 1.0F;
                    ItemBuffer pendingItems = state.pendingItems;
                    if (pendingItems != null) {
                        // Nulling every array slot drops the references to the buffered items, and
                        // count 0 marks the buffer empty; the array itself is kept.
                        ArrayFiller.fill(pendingItems.items, null);
                        pendingItems.count = 0;
                    }
                    state.transformOrigin = TransformOriginUtils.DEFAULT;
                    state.offset = 0L;
                    result = Unit.INSTANCE;
                    break;
                }
        }

        return result;
    }
}
