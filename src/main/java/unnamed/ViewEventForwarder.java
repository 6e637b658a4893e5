/*
 * Forwards work for an AndroidOwner. Type 0 passes an AccessibilityEvent to the view's parent and
 * returns its Boolean result. Any other type starts observed reads for a LayoutNode.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewEventForwarder implements Invokable {
    public final AndroidOwner owner;
    public final int type;

    public ViewEventForwarder(AndroidOwner androidOwner, int n) {
        this.type = n;
        this.owner = androidOwner;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            default: {
                LayoutNode layoutNode = (LayoutNode)object;
                // Reads are observed only for a node that is present in its own attachedNodes set.
                if (layoutNode.attachedNodes.contains(layoutNode)) {
                    this.owner.view.getSnapshotObserver().observer.observeReads(layoutNode, this.owner.eventForwarder, new UpdateTask(layoutNode, this.owner));
                }
                return Unit.INSTANCE;
            }
            // Type 0 has no body here and continues below the switch.
            case 0: 
        }
        AccessibilityEvent accessibilityEvent = (AccessibilityEvent)object;
        View view = this.owner.view;
        return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
    }
}
