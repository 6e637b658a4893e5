/*
 * Receives Android drag events for a view and forwards them to a tree of DragState nodes rooted at
 * state. Start and end events run a DispatchFunction on the root and, when the root asks to
 * continue, across the tree through FileUtils.traverse. The other actions go straight to the root.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler implements View.OnDragListener, DragCallbacks {

  public final DragState state;
  public final ListenerSet listeners;
  public final DragDispatcher dispatcher;

  public DragEventHandler() {
    this.state = new DragState();
    this.state.timestamp = 0;
    this.listeners = new ListenerSet(0);
    this.dispatcher = new DragDispatcher(this);
  }

  @Override
  public boolean onDrag(final View view, final DragEvent event) {
    MediaStoreManager wrappedEvent = new MediaStoreManager(event, 15);
    switch (event.getAction()) {
      case DragEvent.ACTION_DRAG_ENTERED:
        this.state.onDragEntered();
        return false;
      case DragEvent.ACTION_DRAG_LOCATION:
        this.state.onDragLocation(wrappedEvent);
        return false;
      case DragEvent.ACTION_DRAG_EXITED:
        this.state.onDragExited();
        return false;
      case DragEvent.ACTION_DRAG_ENDED:
        var dispatcherWithArgs = new DispatchFunction(wrappedEvent, 16);
        var traversalResult = dispatcherWithArgs.invoke(this.state);
        // The rest of the tree is traversed only when the root's result is ContinueTraversal.
        if (traversalResult == TraversalResult.ContinueTraversal) {
          FileUtils.traverse(this.state, dispatcherWithArgs);
        }
        // The listener set is emptied after every drag end.
        this.listeners.clear();
        return false;
      case DragEvent.ACTION_DRAG_STARTED:
        BooleanHolder holder = new BooleanHolder(0);
        var consumer = new DispatchFunction(wrappedEvent, this.state, holder);
        traversalResult = consumer.invoke(this.state);
        if (traversalResult == TraversalResult.ContinueTraversal) {
          FileUtils.traverse(this.state, consumer);
        }
        // The holder is passed into the traversal and its final value is returned. Returning true
        // from ACTION_DRAG_STARTED is what keeps Android sending this drag's later events to the
        // view.
        boolean consumed = holder.value;
        var iterator = new ListenerSetIterator(this.listeners);
        while (iterator.hasNext()) {
          ((DragState) iterator.next()).reset();
        }
        return consumed;
      case DragEvent.ACTION_DROP:
        return this.state.onDrop();
    }
    return false;
  }
}
